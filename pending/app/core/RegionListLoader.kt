/*
 * Loads a country's regions as registration choices, marks selected ones as first, sorts them, and
 * inserts a header before the first group and another before the rest.
 */
package app.core

class RegionListLoader(val regionSource: ItemApi) {
    suspend fun loadSortedRegions(countryId: Int, userId: Int): List<RegistrationChoice> {
        // sortWith is stable, so the second comparator sets the order and the first only breaks
        // its ties.
        val regions = regionSource.getRegions(countryId).map { ChoiceMapper.toRegistrationChoice(it, FieldType.REGION, userId) }
            .map { if (it.isSelected) it.copy(isFirst = true) else it }
            .toMutableList()
            .apply { sortWith(RegionComparator(14)) }
            .apply { sortWith(RegionComparator(15)) }

        if (regions.isEmpty()) return regions

        val hasFirst = regions.any { it.isFirst }
        if (!hasFirst) return regions

        // A header entry is placed in front of each group
        val firstIndex = regions.indexOfFirst { it.isFirst }
        if (firstIndex != -1) {
            regions.add(
                firstIndex,
                RegistrationChoice(isFirst = true)
            )
        }
        // This search runs after the first header is inserted. Example: [A selected, B, C] becomes
        // [header, A, header, B, C]. When every region is selected, no second header is added.
        val otherIndex = regions.indexOfFirst { !it.isFirst }
        if (otherIndex != -1) {
            regions.add(
                otherIndex,
                RegistrationChoice(isFirst = false)
            )
        }

        return regions.toList()
    }
}
