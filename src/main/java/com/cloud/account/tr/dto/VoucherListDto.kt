/*
 * Wraps the voucher array that the list endpoints return under list.
 */
package com.cloud.account.tr.dto

import java.util.ArrayList

class VoucherListDto(var list: ArrayList<Voucher>)
