/*
 * Serves as one callback for AuthFragment whose behaviour is picked by index. Indexes 0 and 2 hide
 * the keyboard and call onDismiss, 3 wraps viewModelFactory in an adapter, 4 reads the padding_8
 * pixel size, and the rest build plain or selected drawables for the four option views.
 */
package app.core

import com.xslots.client.R

public class ScreenDispatchFunction (private val owner: AuthFragment,  private val index:Int):Function0<Any?> {
      override fun invoke():Any? {
          return when (index){
              0-> {
                  ViewUtils.hideKeyboard(owner)
                  owner.getViewModel().onDismiss()
                  Unit
              }
              // Index 1 gives firstOption's plain drawable, while its selected drawable comes from
              // the else branch, so any index above 10 falls there.
              1-> DrawableUtils.createDrawable(owner.getBinding().firstOption)
              2-> {
                  ViewUtils.hideKeyboard(owner)
                  owner.getViewModel().onDismiss()
                  Unit
              }
              3-> ViewModelFactoryAdapter(owner.viewModelFactory)
              4-> owner.requireResources().getDimensionPixelSize(R.dimen.padding_8)
              5-> DrawableUtils.createSelectedDrawable(owner.getBinding().thirdOption)
              6-> DrawableUtils.createDrawable(owner.getBinding().thirdOption)
              7-> DrawableUtils.createSelectedDrawable(owner.getBinding().fourthOption)
              8-> DrawableUtils.createDrawable(owner.getBinding().fourthOption)
              9-> DrawableUtils.createSelectedDrawable(owner.getBinding().secondOption)
              10-> DrawableUtils.createDrawable(owner.getBinding().secondOption)
              else -> DrawableUtils.createSelectedDrawable(owner.getBinding().firstOption)
          }
      }
}
