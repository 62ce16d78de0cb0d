/*
 * Grid cell model for one collage image, carrying its message status and aspect-ratio cell type,
 * with diff rules keyed only on the image.
 */
package app.core

data class CollageItemUiItem(
    val imageInfoUiModel: ImageInfoUiModel,
    val status: MessageStatus,
    val cellType: AspectRatio
) : UiModel {

    /**
     * Status or cellType changes still count as the same item; only a different imageInfoUiModel
     * makes a new one.
     */
    override fun areItemsTheSame(
        oldItem: UiModel,
        newItem: UiModel
    ): Boolean =
        oldItem is CollageItemUiItem && newItem is CollageItemUiItem && oldItem.imageInfoUiModel == newItem.imageInfoUiModel

    override fun getChangePayloads(
        oldItem: UiModel,
        newItem: UiModel
    ): Collection<Any> = EmptyCollection.INSTANCE
}
