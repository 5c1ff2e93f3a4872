/*
 * Lists the provider's chat rooms and opens a room on tap. getBinding inflates the layout, and
 * initView then binds again to the root it produced. setupRecyclerView attaches an adapter that
 * reads chatRoomList directly, so the list is changed in place: onResume empties it and requests
 * rooms from the server, and the response callback refills it. A tap on a row starts ActChating
 * with that room's id, its user id and the provider id stored in preferences.
 */
package com.norberel.provider.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.peltevo.services.adapter.ChatListAdapter
import com.peltevo.services.model.ChatListResponse
import com.peltevo.services.model.ChatRoomdatav
import com.norberel.provider.R
import com.norberel.provider.activity.ActChating
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseFragment
import com.norberel.provider.databinding.FragChatingBinding
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragChating : BaseFragment<FragChatingBinding>() {

    /**
     * Assigned in getBinding and again in initView. Both refer to the same inflated view tree.
     */
    private lateinit var _chatingBinding: FragChatingBinding
    private lateinit var chatlistadapter: ChatListAdapter
    internal var isLastPage = false
    internal var isLoading = false
    var linearLayoutManager: LinearLayoutManager? = null
    private var total: Int = 0
    private var currentPage = 1
    private var chatRoomList = ArrayList<ChatRoomdatav>()
    private var currency = ""
    private var currencyPos = ""
    private var status="1"

    override fun initView(view: View) {
        _chatingBinding = FragChatingBinding.bind(view)
        // Created here, before setupRecyclerView hands it to the RecyclerView.
        linearLayoutManager = LinearLayoutManager(requireActivity())
        setupRecyclerView()
    }

    override fun getBinding(): FragChatingBinding {
        _chatingBinding = FragChatingBinding.inflate(layoutInflater)
        return _chatingBinding
    }

    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(requireActivity(), false)
        // reload the chat list
        chatRoomList.clear()
        // The list is cleared first so that coming back to the screen does not append the same
        // rooms twice. The adapter is told at once, so no old row stays on screen over it.
        chatlistadapter.notifyDataSetChanged()
        // The request is asynchronous, so the list stays empty until a response arrives.
        callGetChatData()
    }


    private fun setupRecyclerView() {
        // The adapter is created in onViewCreated, which always runs before onResume. That is why
        // the lateinit is set by the time onResume notifies it.
        this.chatlistadapter =
            ChatListAdapter(requireActivity(), chatRoomList) { position, action ->
                if (action == "ItemClick") {
                    val intent = Intent(requireActivity(), ActChating::class.java)
                    // position is the row in chatRoomList, the same list instance the adapter
                    // draws from.
                    intent.putExtra("room_id", chatRoomList[position].roomId)
                    intent.putExtra("user_id", chatRoomList[position].userId.toString())
                    // A missing stored user id makes the !! throw NullPointerException.
                    intent.putExtra("provider_id", SharePreference.getStringPref(requireActivity(),
                        SharePreference.userId)!!)
                    // If the fragment has been detached, activity is null and nothing starts.
                    activity?.startActivity(intent)

                }
            }

        _chatingBinding.rvBooking.layoutManager = linearLayoutManager
        _chatingBinding.rvBooking.itemAnimator = DefaultItemAnimator()
        _chatingBinding.rvBooking.adapter = chatlistadapter
        _chatingBinding.rvBooking.isNestedScrollingEnabled = true
    }

    private fun callGetChatData() {
        // Shown before the call is queued; both callbacks dismiss it.
        Common.showLoadingProgress(requireActivity())
        val mHashMap = HashMap<String, String>()
        val headers = HashMap<String, String>()
        // toString() sends the text "null" as lang when no language is stored.
        headers["lang"] =
            SharePreference.getStringPref(requireContext(), SharePreference.SELECTED_LANGUAGE)
                .toString()
        // The logged-in user's id is sent as "id". The !! throws if none is stored.
        mHashMap["id"] = SharePreference.getStringPref(requireActivity(), SharePreference.userId)!!
        Log.d("datasend",mHashMap.toString())
        ApiClient.getClient.getchatlist(
           mHashMap
            ,headers
        )
            .enqueue(object : retrofit2.Callback<ChatListResponse> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(
                    call: Call<ChatListResponse>?,
                    response: Response<ChatListResponse>
                ) {
                    Common.dismissLoadingProgress()
                    // Only a 200 fills the list. Any other code, or a failure (which says so),
                    // leaves it empty after the clear in onResume.
                    if (response.code() == 200) {
                        // Cleared again, so a reply to an earlier resume's request is not doubled.
                        chatRoomList.clear()
                        // On a 200 reply with no body, body()!! throws NullPointerException.
                        chatRoomList.addAll(response.body()!!.chatRoomdata)
                        Log.d("chatlist-->",response.body()!!.toString())
                        // The same list instance is refilled, so notifying the adapter is enough
                        // to redraw it.
                        chatlistadapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<ChatListResponse>?, t: Throwable) {
                    Common.dismissLoadingProgress()
                    // isAdded guards requireActivity, which throws if the fragment left its
                    // activity before the failure arrived.
                    if (isAdded) Common.alertErrorOrValidationDialog(requireActivity(), resources.getString(R.string.error_msg))
                }
            })
    }

}
