package app.core

data class Content(
    val registrationFields: MutableItemList // 가입 폼 필드 목록
) : ContentItem {
    /**
     * Same output shape as the generated data class toString.
     */
    override fun toString(): String = "Content(registrationFields=$registrationFields)"
}
