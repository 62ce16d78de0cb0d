package app.core

class SelectionResolver(
    private val localSource: ConfigLoader,            // 로컬 설정 데이터 소스
    private val remoteSource: PickerConfig,         // 원격 설정 데이터 공급자
    private val mapper: SelectionMapper,            // 선택 상태 매핑 제공자
) : Marker7 {

    /**
     * 현재 선택된 계정 아이템을 결정하는 메인 메서드
     *
     * 처리 순서:
     * 1. 로컬 선택 ID 조회
     * 2. 원격 계정 아이템 목록 가져오기
     * 3. 선택 상태 정보와 결합
     * 4. 실제 선택된 아이템 반환 (여러 fallback 메커니즘 제공)
     *
     * @return 결정된 선택 계정 아이템
     */
    suspend fun resolveSelection(): AccountItem2 {
        val geoIp = localSource.loadConfig()
        val accounts = remoteSource.repository.fetchRemoteItems()
        val selections = mapper.repository.loadSelections()
        val selectedAccountItems = mutableListOf<AccountItem2>()
        for (geoInfo in accounts) {
            // With no selections no account is kept, so the result ends up as the fallback with id
            // -1.
            if (selections.isEmpty()) continue
            for (selection in selections) {
                // Only the first matching selection counts, so each account is added at most once.
                if (geoInfo.id == selection.id) {
                    selectedAccountItems.add(geoInfo)
                    break // 찾았으면 내부 루프 종료
                }
            }
        }
        val itemListWithSelections = selectedAccountItems.map { geoInfo ->
            // 1. selections에서 일치하는 ID를 찾음 (없으면 null)
            val matchedItem = selections.firstOrNull { geoInfo.id == it.id }

            if (matchedItem != null) {
                // 2. ID가 일치하는 항목이 있으면, isSelected를 그 항목의 값으로 복사
                geoInfo.copy(isSelected = matchedItem.isSelected)
            } else {
                // 3. ID가 일치하는 항목이 없으면, isSelected를 false로 설정 (기본값)
                geoInfo.copy(isSelected = false)
            }
        }
        // indexOfLast means a duplicated id sorts by its last position. sortedBy is stable, so
        // accounts with equal order keep their fetch order.
        val itemListFinal = itemListWithSelections.sortedBy { account ->
            val order = selections.indexOfLast { it.id == account.id }

            // selections에서 찾았다면 그 순서(0부터 시작)를 사용합니다.
            // 못 찾았다면 (-1)이므로 맨 뒤로 보내기 위해 큰 값을 줍니다.
            order.takeIf { it >= 0 } ?: Int.MAX_VALUE
        }
        // 선택된 계정 조회 (fallback 메커니즘 포함)
        return itemListFinal.firstOrNull {   // 로컬 선택 ID와 일치하는 계정 찾기
            geoIp.selectedId == it.id
        } ?: if (itemListFinal.size == 1) {  // 일치하는 계정 없으면 단일 계정 사용
            itemListFinal.single()
        } else {                             // 둘 다 없으면 기본 계정 생성
            // Used when there are zero or at least two accounts and none matches selectedId. id -1
            // marks this default.
            AccountItem2(
                id = -1,
                idx = 0,
                kind_factoryate = AccountKindFactory.default(),
            )
        }
    }
}
