/*
 * Empty configuration type that ServiceBase.updateConfig accepts as its argument.
 */
package api

class ApiConfig
