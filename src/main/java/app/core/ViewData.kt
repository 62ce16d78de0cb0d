package app.core

/**
 * The common type of the items the VIP cashback status views show (`setData`), such as
 * DSAggregatorVipCashbackStatusItemUiModel.
 */
interface ViewData
