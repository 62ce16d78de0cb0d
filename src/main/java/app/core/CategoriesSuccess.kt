/*
 * Tagged5 result carrying an untyped list under the name categories.
 */
package app.core

data class CategoriesSuccess(val categories: List<Any>) : Tagged5
