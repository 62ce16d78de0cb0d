/*
 * Produces one of three values on demand for an info web fragment. The branch is fixed by the
 * integer given at construction. The return type is Any, so callers must cast the result to what
 * their variant yields.
 */
package app.core

import android.webkit.CookieManager
import com.xslots.client.R

// 0: 뷰모델 팩토리 생성, 1: 오류 애니메이션 설정, 그 외: 쿠키 삭제 후 대기 중인 디스패치 실행
internal class ViewProvider(
    private val owner: InfoWebFragment,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                // Pairs the fragment's navigator with its own view model factory.
                val navigator = navigatorOf(owner)
                val factory = owner.infoWebViewModelFactory
                return NavigatorViewModelFactory(navigator, factory)
            }
            1 -> {
                val configurator = owner.lottieConfigurator.get()
                return configurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error)
            }
            else -> {
                try {
                    // The null callback means removal is not awaited, while flush then writes the
                    // cookie store; any failure is only printed, so dispatching still runs.
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val navigator = owner.viewModel.navigator
                val dispatches = pendingDispatchesOf(navigator)
                // Appended after the pending dispatches, so this default one with an empty payload
                // runs last.
                dispatches.add(NavigatorDispatch(DispatchTargets.DEFAULT, EmptyPayload))
                for (dispatch in dispatches) {
                    navigator.dispatch(dispatch.target, dispatch.payload)
                }
                return Unit
            }
        }
    }
}
