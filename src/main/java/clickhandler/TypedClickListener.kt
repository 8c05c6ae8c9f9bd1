/*
 * Handles a click by running the action picked by the integer type, and casts the stored target to
 * the class that branch expects. A target that does not match its type throws ClassCastException
 * when clicked. Branches close detail screens, sign out, start a keyword search, reload the
 * sign-in QR code or forward item clicks.
 */
package clickhandler

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.xx.afaf.MainActivity
import com.xx.afaf.model.video.Tag
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import com.xx.afaf.ui.dialog.UserInfoDialog
import com.xx.afaf.ui.fragment.detail.SeriesDetailFragment
import com.xx.afaf.ui.fragment.detail.UserSpaceFragment
import com.xx.afaf.ui.fragment.detail.VideoDetailFragment
import com.xx.afaf.ui.fragment.tab.SearchFragment
import com.xx.afaf.ui.fragment.user.SignInFragment
import com.xx.afaf.ui.fragment.user.loadQrCode
import com.xx.afaf.ui.vh.search.SearchItemViewHolder
import com.xx.afaf.ui.viewholder.user.UserSpaceHeadViewHolder
import kotlinx.coroutines.launch
import app.listener.CallbackDispatcher

/**
 * Any type other than 3 to 10 falls to the else branch, which expects target to be a Tag.
 */
class TypedClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            3 -> {
                val dialog = target as UserInfoDialog
                (dialog.networkManagerLazy.value as NetworkManager).signOut(CallbackDispatcher(dialog, 1))
            }
            4 -> {
                val fragment: BaseFragment = target as SeriesDetailFragment
                fragment.mainActivity?.onBackPressed()
            }
            5 -> {
                val fragment: BaseFragment = target as UserSpaceFragment
                fragment.mainActivity?.onBackPressed()
            }
            6 -> {
                val fragment: BaseFragment = target as VideoDetailFragment
                fragment.mainActivity?.onBackPressed()
            }
            7 -> {
                val fragment = target as SearchFragment
                // The page is reset to 0 so that a new keyword search starts from the first page.
                fragment.page = 0
                // The clicked view must carry its keyword as a String tag.
                val keyword = view.tag as String
                fragment.keyword = keyword
                fragment.keywordView?.text = keyword
                fragment.search()
            }
            8 -> {
                val fragment = target as SignInFragment
                // The launch is tied to the fragment's view lifecycle, so it is cancelled when
                // that view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.loadQrCode() }
            }
            9 -> {
                val holder = target as SearchItemViewHolder
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                // bound to an adapter.
                holder.callback.onItemClick(view, holder.bindingAdapterPosition)
            }
            10 -> {
                val holder = target as UserSpaceHeadViewHolder
                if (holder.userId != -1) {
                    TextUtils.isEmpty(holder.userName)
                }
            }
            else -> {
                val tag = target as Tag
                val context = view.context
                val name = tag.name
                // The click only navigates when the view's context is MainActivity. In any other
                // context it does nothing.
                if (context is MainActivity) {
                    val fragment: Fragment = SearchFragment()
                    val bundle = Bundle()
                    // The search screen reads the tag name from its arguments under "keyword".
                    bundle.putString("keyword", name)
                    fragment.arguments = bundle
                    context.showFragment(fragment, "search")
                }
            }
        }
    }
}
