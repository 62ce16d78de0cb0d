package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 에러 코드 직렬화/역직렬화 담당 클래스
 * 서버에서 받은 에러 코드를 내부 에러 타입으로 매핑하거나,
 * 내부 에러를 서버 에러 코드로 변환할 때 사용
 */
object ErrorsCodeSerializer : KSerializer<ApiError> {

    /**
     * 에러 코드 직렬화 설명자 등록
     */
    override val descriptor = PrimitiveSerialDescriptor("ErrorsCode", PrimitiveKind.STRING)

    /**
     * 서버에서 받은 문자열 에러 코드를 내부 에러 타입으로 역직렬화
     * @param decoder 문자열 데이터를 디코딩하는 decoder
     * @return 매핑된 ApiError, 매칭 실패 시 기본값 Error
     */
    override fun deserialize(decoder: Decoder): ApiError {
        // 서버로부터 에러 코드 문자열 읽기
        val errorCode = decoder.decodeString()
        // 전체 에러 타입 중에서 코드 또는 별칭과 일치하는 에러 찾기
        return ApiError.allValues.firstOrNull { errorItem ->
            errorItem.code == errorCode || errorItem.aliases.contains(errorCode)
        } ?: ApiError.Error // 일치하는 항목이 없을 경우 기본 에러 반환
    }

    /**
     * 내부 에러 타입을 서버에 전송할 에러 코드 형식으로 직렬화
     * @param encoder 에러 타입을 인코딩하는 encoder
     * @param value 직렬화할 에러 타입
     */
    override fun serialize(encoder: Encoder, value: ApiError) {
        // 에러 타입의 코드 추출
        val errorCode = value.code
        // 에러 코드가 숫자일 경우 정수로 인코딩
        errorCode.toIntOrNull()?.let {
            // A numeric code such as "100" is written as the integer 100 and returns early.
            // Decoding always reads a string.
            return encoder.encodeInt(it)
        }
        // 숫자가 아닌 경우 문자열로 인코딩
        encoder.encodeString(errorCode)
    }
}
