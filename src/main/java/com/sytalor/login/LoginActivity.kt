/*
 * Drives an SMS-code login screen. Each keystroke in the mobile and code fields is pushed into its
 * own state flow, and the combined flow yields true only when both are non-empty. A collector
 * started in setListener restyles the login button from that value and switches whether it can be
 * clicked. Requesting a code checks the mobile length, calls the SMS endpoint, and on success runs
 * a 60-second countdown that locks the code link. Tapping login passes both raw texts to
 * LoginManager, and an event on the bus under buskey_loginin closes the screen.
 */
package com.sytalor.login

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.network.kt.NetResult
import com.sytalor.BaseBindingActivity
import com.sytalor.R
import com.sytalor.buskey_loginin
import com.sytalor.databinding.ActivityLoginBinding
import com.sytalor.manager.LoginManager
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.util.CountdownTools
import com.sytalor.util.LiveDataBus
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * @describe 登陆页面
 */
class LoginActivity : BaseBindingActivity<ActivityLoginBinding>(){
    /**
     * These mirror the two fields and start empty, so the combined flow emits false until both
     * fields have been typed into.
     */
    private val flow_mobile = MutableStateFlow("")
    private val flow_code = MutableStateFlow("")

    /**
     * combine re-emits whenever either source changes: mobile "1" with code "" gives false, then
     * typing "5" as the code gives true.
     */
    val combineFlow: Flow<Boolean> =
        flow_mobile.combine(flow_code) { mobile, code ->
            mobile.isNotEmpty() && code.isNotEmpty()
        }

    override fun getExtra(intent: Intent) {
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun setListener() {
        // Collection only runs while the lifecycle is at least started.
        observeEditTextChange()
        //登陆成功
        LiveDataBus.get().with(buskey_loginin).observe(this) {
            finish()
        }
        binding.apply {
            tvGetcode.setOnClickListener {
                sendSms()
            }
            ivClear.setOnClickListener {
                // Clearing the text fires the mobile watcher, which empties flow_mobile and hides
                // this icon.
                editMobile.setText("")
            }

            //编辑框输入监听
            editCode.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only the code flow is updated here, and no length rule is applied to the
                    // code.
                    flow_code.value = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            });

            binding.editMobile.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    flow_mobile.value = s.toString()
                    // The clear icon is shown only while the mobile field holds text.
                    if (s.toString().isNotEmpty()) {
                        binding.ivClear.visibility = View.VISIBLE
                    } else {
                        binding.ivClear.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            btnLogin.setOnClickListener {
                // This sends the fields' current texts rather than the flow values, so the
                // button's clickable state is the only gate before login.
                LoginManager.loginIn(editMobile.text.toString(),editCode.text.toString(),this@LoginActivity)
            }
        }
    }

    /***观察edittext是不是都有输入了
     */
    private fun observeEditTextChange() {
        lifecycleScope.launchWhenStarted {
            // Each emission restyles the button. When both fields are filled it gets a green
            // background, white text and becomes clickable; otherwise it turns grey and cannot be
            // clicked.
            combineFlow.collect { pass ->
                if (pass) {
                    binding.btnLogin.let {
                        (it.background as QMUIRoundButtonDrawable).setBgData(
                            mContext.resources.getColorStateList(
                                R.color.green
                            )
                        )
                        it.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        it.isClickable = true
                    }
                } else {
                    binding.btnLogin.let {
                        (it.background as QMUIRoundButtonDrawable).setBgData(
                            mContext.resources.getColorStateList(
                                R.color.gray_loginbtn
                            )
                        )
                        it.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text))
                        it.isClickable = false
                    }
                }
            }
        }
    }

    private fun sendSms() {
        // An invalid number does nothing and shows no message.
        if (validMobile()) {
            lifecycleScope.launchWhenStarted {
                val sendSms = RetrofitClient.sendSms(binding.editMobile.text.toString())
                // On a failed result the link stays unchanged and can be tapped again at once.
                if(sendSms is NetResult.Success){
                    val cd = CountdownTools()
                    // Each tick shows the remaining seconds and keeps the link unclickable. On
                    // finish the green colour, the original label and clickability are restored.
                    cd.begindjs(60, object : CountdownTools.OnCountDownListener {
                        override fun ondown(second: Int) {
                            binding.tvGetcode.setTextColor(Color.parseColor("#E2E2E2"))
                            binding.tvGetcode.text = second.toString() + "后重新获取"
                            binding.tvGetcode.isClickable = false
                        }

                        override fun onfinish() {
                            binding.tvGetcode.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.green
                                )
                            )
                            binding.tvGetcode.text = "获取验证码"
                            binding.tvGetcode.isClickable = true
                        }
                    })
                }
            }
        }
    }

    private fun validMobile(): Boolean {
        // This passes only for exactly 11 characters of any kind, so "12345678901" passes and a
        // 10-character entry fails. Digits are not checked.
        if (binding.editMobile.text.toString().isNotEmpty() && binding.editMobile.text.toString().length == 11) {
            return true
        }
        return false
    }
}
