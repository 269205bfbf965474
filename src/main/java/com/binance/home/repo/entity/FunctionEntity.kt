/*
 * Wraps a mutable list of HomeFunction items, which is empty by default.
 */
package com.binance.home.repo.entity

class FunctionEntity(var list: MutableList<HomeFunction> = mutableListOf())
