package app.core

/**
 * 레이아웃 노드 델레게이트 클래스
 * 1. LTR/RTL 레이아웃 노드 선택 및 관리
 * 2. 수직 방향일 때는 항상 LTR 사용
 * 3. 스크롤 상태, 콘텐츠 패딩, nested scroll 등 관리
 * 4. 레이아웃 방향 변경 처리
 * 5. Clip 설정 지원
 */
internal class LayoutNodeDelegate :
    BaseLayoutNode(),
    ModifierNodeAttachments,
    Releasable {

    private var rtl: Boolean = false                        // 현재 RTL 모드 여부
    private var ltrOrVertical: Boolean = false              // 실제 사용할 LTR/수직 여부
    private var isClipped: Boolean = false                       // 콘텐츠 클리핑 여부
    private var rtlNode: NodeHolder? = null                 // RTL 노드 홀더
    private var ltrNode: NodeHolder? = null                 // LTR 노드 홀더
    private var nestedScroll: ClampedDelta? = null            // 네스티드 스크롤 연결
    private var scrollState: ScrollState? = null              // 스크롤 상태
    private var providedKey: ProvidedValue? = null                      // CompositionLocal 제공 값 키
    private var pendingSource: ModifierNode? = null          // 대기 중인 소스 노드
    private var layoutConfig: LayoutConfig? = null           // 레이아웃 설정
    private var contentPadding: ErrorHandler8? = null            // 콘텐츠 패딩
    private var delegate: DelegateNode? = null               // 실제 델레게이트 노드
    private var orientation: Orientation2? = null          // 스크롤 방향

    // 🔧 배치 스킵 불가
    override val canSkipPlacement: Boolean
        get() = false

    /**
     * 노드 첨부 시 호출
     * 1. RTL/LTR 모드 설정
     * 2. 소스 노드 첨부
     * 3. 델레게이트 노드 생성 및 첨부
     */
    override fun onAttach() {
        // isRtlLayout() is true when the direction is not Rtl or the orientation is Vertical. It
        // is stored before the delegate is built so the delegate gets the current value.
        ltrOrVertical = isRtlLayout()
        attachSourceNode()
        // The delegate is built only on the first attach. Later attaches reuse it, and changes
        // reach it only through update().
        if (delegate == null) {
            val layoutConfigValue = layoutConfig
            val currentNode = if (rtl) rtlNode else ltrNode
            val scrollStateValue = scrollState
            val orientationValue = orientation
            val isClippedValue = isClipped
            val delegateValue = ltrOrVertical
            DelegateNode(
                node = currentNode,
                nestedScroll = nestedScroll,
                scrollState = scrollStateValue,
                contentPadding = contentPadding,
                orientation = orientationValue,
                layoutConfig = layoutConfigValue,
                isClipped = isClippedValue,
                ltrOrVertical = delegateValue,
            ).also {
                attachNode(it)
                delegate = it
            }
        }
    }

    /**
     * 노드 분리 시 호출
     * 소스 노드 분리
     */
    override fun onDetach() {
        // Only the source node is detached here. The delegate stays attached and is reused on the
        // next onAttach.
        pendingSource?.let {
            detachNode(it)
        }
    }

    /**
     * 설정 변경 시 호출
     * 레이아웃 방향 변경 감지 및 델레게이트 업데이트
     */
    override fun onConfigChanged() {
        val isRtlLayout = isRtlLayout()
        // Acts only when the computed direction flag flips. An unchanged flag skips the update
        // entirely.
        if (ltrOrVertical != isRtlLayout) {
            ltrOrVertical = isRtlLayout
            val layoutConfigValue = layoutConfig
            val orientationValue = orientation
            val delegateValue = rtl
            val currentNode = if (delegateValue) rtlNode else ltrNode
            val isClippedValue = isClipped
            updateDelegate(
                node = currentNode,
                nestedScroll = nestedScroll,
                scrollState = scrollState,
                contentPadding = contentPadding,
                orientation = orientationValue,
                layoutConfig = layoutConfigValue,
                rtl = delegateValue,
                isClipped = isClippedValue,
            )
        }
    }

    /**
     * 소스 Modifier 노드 첨부
     * 필요한 경우 노드를 스케줄하고 첨부 상태 확인
     */
    private fun attachSourceNode() {
        val source = pendingSource
        if (source == null) {
            // In RTL mode a layout task is scheduled each time there is no pending source, even
            // when no holder exists.
            if (rtl) {
                NodeUtils.scheduleOnLayout(this, WrappedTask(this, 13))
            }
            val nodeHolderToAttach = if (rtl) rtlNode else ltrNode
            if (nodeHolderToAttach != null) {
                val sourceNodeToAttach = nodeHolderToAttach.modifierNode
                val nodeState = sourceNodeToAttach.nodeState
                // Attaches only a node whose state is not valid, so an already attached node is
                // not attached twice. pendingSource is set only in that case.
                if (!nodeState.isValid) {
                    attachNode(sourceNodeToAttach)
                    pendingSource = sourceNodeToAttach
                }
            }
        } else {
            // A kept source is reattached only if its state became invalid, for example after
            // onDetach.
            if (!source.nodeState.isValid) {
                attachNode(source)
            }
        }
    }

    /**
     * 현재 레이아웃이 LTR이거나 세로 방향인지 확인
     * 세로 방향일 때는 항상 true 반환
     *
     * @return LTR 레이아웃 또는 세로 방향 여부
     */
    private fun isRtlLayout(): Boolean {
        val ltr = LayoutDirection.Ltr
        val layoutDirection =
            if (isAttached) {
                // Before attach there is no layout scope, so the direction falls back to Ltr.
                ScopeUtils.layoutScopeOf(this).layoutDirection
            } else {
                ltr
            }
        // Vertical orientation ignores the layout direction and always yields true.
        return layoutDirection != LayoutDirection.Rtl || orientation == Orientation2.Vertical
    }

    /**
     * 델레게이트 노드 업데이트
     * 1. 레이아웃 설정 업데이트
     * 2. RTL/LTR 노드 교체 시 소스 노드 재연결
     * 3. 스크롤 상태, 패딩, 스크롤 방향 등 업데이트
     * 4. 델레게이트 노드 업데이트
     *
     * @param node 새로운 소스 노드 홀더
     * @param nestedScroll 네스티드 스크롤 연결
     * @param scrollState 스크롤 상태
     * @param contentPadding 콘텐츠 패딩
     * @param orientation 스크롤 방향
     * @param layoutConfig 레이아웃 설정
     * @param rtl RTL 모드 여부
     * @param isClipped 콘텐츠 클리핑 여부
     */
    fun updateDelegate(
        node: NodeHolder?,
        nestedScroll: ClampedDelta?,
        scrollState: ScrollState?,
        contentPadding: ErrorHandler8?,
        orientation: Orientation2?,
        layoutConfig: LayoutConfig?,
        rtl: Boolean,
        isClipped: Boolean,
    ) {
        this.layoutConfig = layoutConfig
        this.orientation = orientation
        // True when the RTL mode changed, not when the values are equal.
        val areEqual = this.rtl != rtl
        if (areEqual) {
            this.rtl = rtl
        }
        val areEqual2 = ltrNode != node
        if (areEqual2) {
            ltrNode = node
        }
        // The source is relinked when the mode changes, or when ltrNode changes while in LTR mode.
        // A node change in RTL mode leaves the attached source alone.
        if (areEqual || (areEqual2 && !rtl)) {
            pendingSource?.let { source ->
                detachNode(source)
            }
            pendingSource = null
            attachSourceNode()
        }
        this.isClipped = isClipped
        this.scrollState = scrollState
        this.contentPadding = contentPadding
        this.nestedScroll = nestedScroll
        // Recomputed after orientation is stored, so a switch to Vertical takes effect in this
        // same update.
        ltrOrVertical = isRtlLayout()
        delegate?.update(
            // 업데이트할 소스 노드 홀더
            node = if (this@LayoutNodeDelegate.rtl) rtlNode else ltrNode,
            // 네스티드 스크롤 연결
            nestedScroll = nestedScroll,
            // 스크롤 상태
            scrollState = scrollState,
            // 콘텐츠 패딩
            contentPadding = contentPadding,
            // 스크롤 방향
            orientation = orientation,
            // 레이아웃 설정
            layoutConfig = layoutConfig,
            // 클리핑 여부
            isClipped = isClipped,
            // 실제 사용될 LTR/수직 여부
            ltrOrVertical = ltrOrVertical,
        )
    }

    /**
     * 제공 값 변경 처리
     * CompositionLocal 제공 값이 변경된 경우 노드 재생성 및 업데이트
     */
    override fun release() {
        // Nothing happens while the provided value matches the stored key.
        val key = CoroutineUtils.getLocal(this, ThemeColorsProvider.DEFAULT_SCHEME) as ProvidedValue?
        if (key != providedKey) {
            providedKey = key
            // rtlNode is cleared. In RTL mode attachSourceNode then finds no holder, attaches
            // nothing and only schedules the layout task.
            rtlNode = null
            pendingSource?.let {
                detachNode(it)
            }
            pendingSource = null
            attachSourceNode()
            delegate?.update(
                // 업데이트할 소스 노드 홀더
                node = if (rtl) rtlNode else ltrNode,
                // 네스티드 스크롤 연결
                nestedScroll = nestedScroll,
                // 스크롤 상태
                scrollState = scrollState,
                // 콘텐츠 패딩
                contentPadding = contentPadding,
                // 스크롤 방향
                orientation = orientation,
                // 레이아웃 설정
                layoutConfig = layoutConfig,
                // 클리핑 여부
                isClipped = isClipped,
                // 실제 사용될 LTR/수직 여부
                ltrOrVertical = ltrOrVertical,
            )
        }
    }
}
