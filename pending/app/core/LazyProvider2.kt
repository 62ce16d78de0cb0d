/*
 * One Function0 class whose index picks which consultant chat dependency invoke builds, so a
 * single class can back several lazy values of the fragment. Index 0 yields a ringtone for the
 * default notification sound, 1 a view-model factory, 2 a messages adapter wired to fragment and
 * view-model callbacks, 3 an attached-images adapter, 4 a small spacing and any other index a
 * larger one. invoke keeps no state, so each call builds a fresh object.
 */
package app.core

import android.media.RingtoneManager
import com.xslots.client.R

class LazyProvider2(val fragment: ConsultantChatFragment, val index: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // Indexes outside 0 to 4, including negative ones, all fall to else and get the space_24
        // size.
        return when (index) {
            // 0. Звук уведомления
            0 -> {
                val notification =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // fragment.b0() supplies the context here; getRingtone can return null when no
                // ringtone is available.
                RingtoneManager.getRingtone(fragment.b0(), notification)
            }
            // 1. Фабрика для ConsultantChatViewModel
            1 ->
                    OwnerViewModelFactory(
                            fragment.consultantChatViewModelFactory,
                            ownerOf(fragment)
                    )
            // 2. Колбэки для MessagesAdapter
            2 ->
                    MessagesAdapter(
                            fragment.getViewModel()::onVisibleMessage,
                            fragment::onFileClickListener,
                            fragment.getViewModel()::onReplyMessageClick,
                            fragment::onImageClicked,
                            fragment.getViewModel()::onRowClick,
                            fragment.getViewModel()::onButtonClick,
                            fragment::onDownloadImage,
                            fragment.getViewModel()::onErrorClicked
                    )
            // 3. Адаптер прикреплённых изображений
            3 -> {
                // The view model is read at this call, and this bound reference to it is what the
                // image binder later invokes to cancel an attachment.
                val onCancelAttachImage = fragment.getViewModel()::onCancelAttachImage
                val adapter: DelegateAdapter = AttachedImagesAdapter()
                adapter.delegates.add(
                        BindingAdapterDelegate(
                                ViewBindingFactory2(20, 0),
                                ItemMatcher(3, 6),
                                AttachedImageBinder(onCancelAttachImage, 1),
                                LayoutInflaterProvider.DEFAULT
                        )
                )
                adapter
            }
            // 4. Отступы
            4 -> fragment.u().getDimensionPixelSize(R.dimen.space_8)
            else -> fragment.u().getDimensionPixelSize(R.dimen.space_24)
        }
    }
}
