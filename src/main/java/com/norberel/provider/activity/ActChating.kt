/*
 * Shows one chat room's messages in a list and keeps the list current by polling the server.
 * initView reads the room, user and provider ids from the intent, builds the list and loads the
 * history. onStart starts a repeating handler tick and onStop removes it. The ticks, sends and
 * loads share chatList and the isapidoing flag. When chatList has items, a tick fetches messages
 * after the last item's createdAt and appends them; otherwise it loads the whole history again.
 * Each request sets isapidoing and its callbacks clear it, so ticks are skipped while a request is
 * pending.
 */
package com.norberel.provider.activity

import android.os.Handler
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltevo.services.adapter.ChatAdapter
import com.peltevo.services.model.ChatData
import com.peltevo.services.model.ChatRefreshData
import com.peltevo.services.model.Chatdetaildata
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActChatingBinding
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActChating : BaseActivity() {
    private lateinit var binding: ActChatingBinding
    /**
     * binding is only assigned in initView, so this getter works only after initView has run.
     */
    override fun setLayout(): View = binding.root

    private lateinit var chatadapter: ChatAdapter
    var chatLayoutManager: LinearLayoutManager? = null

    var isapidoing = false
    private var mHandler: Handler? = null

    var room_id: String = ""
    var provider_id: String = ""
    var user_id: String = ""
    private var chatList = java.util.ArrayList<Chatdetaildata>()

    override fun initView() {
        binding = ActChatingBinding.inflate(layoutInflater)
        // getStringExtra gives null for a missing extra, and toString() turns that into the text
        // "null", so these fields are never Kotlin-null.
        room_id = intent.getStringExtra("room_id").toString()
        user_id = intent.getStringExtra("user_id").toString()
        provider_id = intent.getStringExtra("provider_id").toString()
        chatLayoutManager = LinearLayoutManager(this)
        // Stacking from the end fills the list from the bottom, so the newest messages at the end
        // stay visible.
        chatLayoutManager!!.stackFromEnd = true

        setupRecyclerView()
        initClickListeners()
        // callGetChatData sets isapidoing synchronously, so the first tick from onStart finds it
        // true and only schedules the next tick.
        callGetChatData()
    }

    private val mInterval: Long = 5000
    override fun onStart() {
        super.onStart()
        // A fresh Handler is made on each start, and stopRepeatingTask removes callbacks only from
        // the current one.
        mHandler = Handler()
        startRepeatingTask()
    }

    fun startRepeatingTask() {
        // run() is called directly, so the first tick happens at once on this thread, and every
        // later tick comes from the runnable reposting itself.
        mStatusChecker.run()
    }

    fun stopRepeatingTask() {
        // Removing the pending post ends the loop, because the runnable continues only by
        // reposting itself.
        mHandler!!.removeCallbacks(mStatusChecker)
    }

    // Polls for new messages every mInterval ms while no request is in flight
    var mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            try {
                if (!isapidoing) {
                    if (chatList.size > 0)
                        refreshapi()
                    else callGetChatData()

                }
            } finally {
                // The finally block reschedules even if a refresh or load throws, so polling goes
                // on; the 5000 ms delay counts from the end of this tick.
                mHandler!!.postDelayed(this, mInterval)
            }
        }
    }

    private fun initClickListeners() {
        binding.ivSend.setOnClickListener {
            callAddChatApi(binding.etMessage.text.toString())
        }
        binding.ivBack.setOnClickListener {
            openActivity(ActMain::class.java)
        }

    }

    private fun setupRecyclerView() {
        chatadapter = ChatAdapter(this@ActChating, chatList) { type, s ->
            if (s == "ItemClick") {

            }
        }
        binding.rvChating.apply {
            // This uses the bottom-stacking manager from initView, so setupRecyclerView must run
            // after chatLayoutManager is set.
            layoutManager = chatLayoutManager
            itemAnimator = DefaultItemAnimator()
            adapter = chatadapter
            isNestedScrollingEnabled = true
        }
    }

    private fun callAddChatApi(message: String) {
        // Setting the flag makes the poller skip its tick while the send is in flight. On 200, the
        // follow-up refresh or full load clears it; any other reply clears it at once.
        isapidoing = true
        Common.showLoadingProgress(this@ActChating)
        val data = HashMap<String, String>()
        val headers = HashMap<String, String>()
        // The saved language goes out as a "lang" header; all three requests send it the same way.
        headers["lang"] = SharePreference.getStringPref(this@ActChating, SharePreference.SELECTED_LANGUAGE).toString()
        data["user_id"] = user_id
        data["provider_id"] = provider_id
        data["room_id"] = room_id
        data["send_by_id"] = SharePreference.getStringPref(this@ActChating, SharePreference.userId).toString()
        data["text"] = message

        Log.d("datasend", data.toString())
        ApiClient.getClient.createaddmessage(data, headers)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // On 200 the input is cleared and the sent message comes back through a
                    // refresh or full load. That call sets isapidoing again and clears it when it
                    // ends.
                    if (response.code() == 200) {
                        binding.etMessage.setText("")
                        if (chatList.size > 0)
                            refreshapi()
                        else callGetChatData()
                        // The body is read once here only to be logged.
                        Log.d("responseaddmessage-->", response.body()!!.string())
                        Common.dismissLoadingProgress()
                    } else {
                        Common.dismissLoadingProgress()
                        isapidoing = false
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Common.dismissLoadingProgress()
                    isapidoing = false
                }
            })
    }

    private fun refreshapi() {
        isapidoing = true
        val data = HashMap<String, String>()
        val headers = HashMap<String, String>()
        headers["lang"] = SharePreference.getStringPref(this@ActChating, SharePreference.SELECTED_LANGUAGE).toString()
        data["room_id"] = room_id
        // The createdAt of the last loaded message is sent as the cursor. refreshapi is only
        // called when chatList is non-empty, so this index is valid.
        data["created_at"] = chatList[chatList.size - 1].createdAt.toString()

        Log.d("datasendnew", data.toString())
        ApiClient.getClient.getchatrefresh(data, headers)
            .enqueue(object : Callback<ChatRefreshData> {
                override fun onResponse(
                    call: Call<ChatRefreshData>,
                    response: Response<ChatRefreshData>
                ) {
                    if (response.code() == 200) {
                        // The old size is kept before appending. For example, with 10 items and 3
                        // new ones, this notifies an insert at 10 for 3 items and then scrolls to
                        // position 12.
                        var lastdata = chatList.size
                        if (response.body()!!.chatdetaildata.size > 0) {
                            chatList.addAll(response.body()!!.chatdetaildata)
                            chatadapter.notifyItemRangeInserted(
                                lastdata,
                                response.body()!!.chatdetaildata.size
                            )
                            binding.rvChating.scrollToPosition(chatList.size - 1)
                        }
                        // The flag is cleared whether or not anything new arrived.
                        isapidoing = false
                    } else {
                        isapidoing = false
                    }
                }

                override fun onFailure(call: Call<ChatRefreshData>, t: Throwable) {
                    isapidoing = false
                }
            })
    }

    private fun callGetChatData() {
        Common.showLoadingProgress(this@ActChating)
        isapidoing = true
        val data = HashMap<String, String>()
        val headers = HashMap<String, String>()
        headers["lang"] = SharePreference.getStringPref(this@ActChating, SharePreference.SELECTED_LANGUAGE).toString()
        data["room_id"] = room_id

        Log.d("datasend", data.toString())
        ApiClient.getClient.getchatdetail(data, headers).enqueue(object : Callback<ChatData> {
            override fun onResponse(call: Call<ChatData>, response: Response<ChatData>) {
                if (response.code() == 200) {
                    // Every caller reaches this when chatList is empty, so appending fills the
                    // list from scratch.
                    chatList.addAll(response.body()!!.chatdetaildata)
                    chatadapter.notifyDataSetChanged()
                    Common.dismissLoadingProgress()
                    isapidoing = false
                } else {
                    isapidoing = false
                    Common.dismissLoadingProgress()

                }
            }

            override fun onFailure(call: Call<ChatData>, t: Throwable) {
                Common.dismissLoadingProgress()
                isapidoing = false
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Polling stops while the screen is not visible, and onStart restarts it.
        stopRepeatingTask()
    }
}
