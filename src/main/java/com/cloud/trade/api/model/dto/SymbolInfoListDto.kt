/*
 * Wraps a reassignable, non-null list of SymbolInfo entries as one object.
 */
package com.cloud.trade.api.model.dto

class SymbolInfoListDto(
    var list : List<SymbolInfo>
) {

}
