/*
 * Rebuilds a product group under the constructor's groupId. The supplied products replace the
 * entries of the "products" category, and other categories lose their "954" entries. Category
 * order is kept.
 */
package app.core

class ProductsFilterSuspend(private val groupId: Long) {

    /**
     * Подставляет [products] в категорию "products" и убирает фильтр с id "954" из остальных категорий.
     * Пустые категории отбрасываются.
     */
    fun combine(
        group: ProductGroup,
        products: List<Product>
    ): ProductGroup = ProductGroup(
        id = groupId,
        filtersList = group.filtersList.mapNotNull {
            val categoryId = it.id
            val filtersList = it.filtersList
            val filterType = it.type
            val name = it.categoryName
            // The "products" category is dropped whenever the supplied list is empty, even if it
            // had entries before; another category holding only "954" entries is dropped too.
            when (categoryId) {
                "products" -> ProductCategory(
                    id = categoryId,
                    filtersList = products,
                    type = filterType,
                    categoryName = name
                ).takeIf { products.isNotEmpty() }
                else -> ProductCategory(
                    id = categoryId,
                    filtersList = filtersList.filterNot { category -> category.id == "954" },
                    type = filterType,
                    categoryName = name
                ).takeIf { category -> category.filtersList.isNotEmpty() }
            }
        }
    )
}
