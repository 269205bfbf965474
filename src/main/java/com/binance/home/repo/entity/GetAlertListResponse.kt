/*
 * Gives ArrayList<AlertDetail> a class name, so the alert list parses directly into it.
 */
package com.binance.home.repo.entity

import java.util.ArrayList

class GetAlertListResponse : ArrayList<AlertDetail>()
