/*
 * Shows the reminder switches for the signed-in user and keeps them in step with the server and
 * the chat SDK. initView reads the role from the "cbmanager" preferences and takes the system and
 * monitor reminder flags from the employer or nanny record in the application's userinfo. It sets
 * the boxes from those flags and only then installs their listeners, so the initial setChecked
 * calls send nothing. Toggling the system or monitor box sends both flags through
 * UpdateControlSwitchAsy, whose replies reach MHandle; on message 1000055 MHandle writes the flags
 * back into userinfo. The time box changes the chat SDK's notification option locally, with no
 * server call.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.UpdateControlSwitchAsy;
import com.android.cbmanager.util.SafeHandler;
import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.easemob.chatuidemo.DemoHXSDKModel;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 消息提醒
 */
public class My_WarmActivity extends BaseACT {

    @ViewInject(R.id.top_back)
    private RelativeLayout mback;
    @ViewInject(R.id.title)
    private TextView mtitle;

    /**
     * Master switch; its listener only shows or hides the detail rows in mll_new_detail.
     */
    @ViewInject(R.id.rb_newall)
    private CheckBox mrb_newall;
    @ViewInject(R.id.ll_new_detail)
    private LinearLayout mll_new_detail;

    private EMChatOptions chatOptions;
    DemoHXSDKModel model;

    @ViewInject(R.id.rb_time)
    private CheckBox mrb_time;
    @ViewInject(R.id.rb_sys)
    private CheckBox mrb_sys;
    @ViewInject(R.id.rb_monitor)
    private CheckBox mrb_monitor;

    /**
     * Role code read from preferences: "1" is the employer and "2" the nanny, as the comments in
     * initView mark them.
     */
    private String role;
    /**
     * Reminder flag held as "0" (off) or "1" (on); it stays null when the role is neither "1" nor
     * "2".
     */
    private String remind_sys;
    private String remind_monitor;
    /**
     * Created on the first toggle of either reminder box and reused for every later update
     * request.
     */
    private MHandle mHandle;
    @ViewInject(R.id.tv_monitor_warm)
    private RelativeLayout mtv_monitor_warm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // initView has already set the detail rows' visibility from this box's initial state, so
        // this listener only has to follow later changes.
        mrb_newall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                if(isChecked) {
                    mll_new_detail.setVisibility(View.VISIBLE);
                } else {
                    mll_new_detail.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void addCurrentLayout() {
        setContentView(R.layout.activity_my_warm);
    }

    private void initView() {
        chatOptions = EMChatManager.getInstance().getChatOptions();
        model = (DemoHXSDKModel) HXSDKHelper.getInstance().getModel();
        // A missing role defaults to "1", so the employer path is taken.
        role = getSharedPreferences("cbmanager", Context.MODE_APPEND).getString("role", "1");
        if("1".equals(role)) {
            // 雇主
            //只有雇主才能看到监控消息提环啊
            mtv_monitor_warm.setVisibility(View.VISIBLE);
            remind_sys = ApplicationCB.mApplication.userinfo.getFirm().getRemind_sys();
            remind_monitor = ApplicationCB.mApplication.userinfo.getFirm().getRemind_monitor();
        } else if("2".equals(role)){
            // 保姆
            mtv_monitor_warm.setVisibility(View.GONE);
            remind_sys = ApplicationCB.mApplication.userinfo.getServant().getRemind_sys();
            remind_monitor = ApplicationCB.mApplication.userinfo.getServant().getRemind_monitor();
        }

        System.out.println("系统 消息   remind_sys   " + remind_sys);
        System.out.println("监控 消息   remind_monitor   " + remind_monitor);

        // Only an exact "0" or "1" changes a box; any other value, including null, leaves the
        // checked state the layout gave it.
        if("0".equals(remind_sys)) {
            mrb_sys.setChecked(false);
        } else if("1".equals(remind_sys)){
            mrb_sys.setChecked(true);
        }
        if("0".equals(remind_monitor)) {
            mrb_monitor.setChecked(false);
        } else if("1".equals(remind_monitor)){
            mrb_monitor.setChecked(true);
        }

        mtitle.setText(R.string.my_warm_title);
        if(mrb_newall.isChecked()) {
            mll_new_detail.setVisibility(View.VISIBLE);
        } else {
            mll_new_detail.setVisibility(View.GONE);
        }
        // The time box mirrors the chat notification setting stored in the SDK model.
        if (model.getSettingMsgNotification()) {
            mrb_time.setChecked(true);
        }else{
            mrb_time.setChecked(false);
        }

        // The reminder listeners are installed only after every setChecked call above; installed
        // earlier, loading the saved flags would itself send server updates.
        mrb_monitor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    remind_monitor = "1";
                    if(mHandle == null) {
                        mHandle = new MHandle(instance);
                    }
                    // Both flags go into every request, so the server always receives the full
                    // pair; e.g. with sys at "1", unchecking monitor sends monitor "0" and sys
                    // "1". The account id is turned into a String by concatenation.
                    new UpdateControlSwitchAsy(instance, remind_monitor, remind_sys, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "", role).execute(mHandle);
                } else {
                    remind_monitor = "0";
                    if(mHandle == null) {
                        mHandle = new MHandle(instance);
                    }
                    new UpdateControlSwitchAsy(instance, remind_monitor, remind_sys, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "", role).execute(mHandle);
                }

            }
        });

        // Writes the choice to both the EMChatManager options and the SDK model, so the two stay
        // the same and the box reads the model value next time.
        mrb_time.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                if (isChecked) {
                    chatOptions.setNotificationEnable(true);
                    EMChatManager.getInstance().setChatOptions(chatOptions);
                    HXSDKHelper.getInstance().getModel().setSettingMsgNotification(true);
                }else{
                    chatOptions.setNotificationEnable(false);
                    EMChatManager.getInstance().setChatOptions(chatOptions);
                    HXSDKHelper.getInstance().getModel().setSettingMsgNotification(false);
                }
            }
        });
        mrb_sys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    remind_sys = "1";
                    if(mHandle == null) {
                        mHandle = new MHandle(instance);
                    }
                    // Same request as the monitor box, carrying the monitor flag unchanged.
                    new UpdateControlSwitchAsy(instance, remind_monitor, remind_sys, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "", role).execute(mHandle);
                } else {
                    remind_sys = "0";
                    if(mHandle == null) {
                        mHandle = new MHandle(instance);
                    }
                    new UpdateControlSwitchAsy(instance, remind_monitor, remind_sys, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "", role).execute(mHandle);
                }

            }
        });




    }
    @OnClick(R.id.top_back)
    private void back(View v) {
        finish();
    }

    @SuppressLint("HandlerLeak")
    private class MHandle extends SafeHandler {

        public MHandle(Context context) {
            super(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int id = msg.what;
            switch (id) {
            case 1000054:
                // 修改消息提示成功
                Toast.makeText(instance, "修改成功", Toast.LENGTH_SHORT).show();
                // The screen closes right after the toast.
                finish();
                break;
            case 1000055:
                // Copies the current flags into the cached user record so this screen starts from
                // them the next time it opens; for any other role nothing is stored.
                if("1".equals(role)) {
                    ApplicationCB.mApplication.userinfo.getFirm().setRemind_monitor(remind_monitor);
                    ApplicationCB.mApplication.userinfo.getFirm().setRemind_sys(remind_sys);
                } else if("2".equals(role)) {
                    ApplicationCB.mApplication.userinfo.getServant().setRemind_monitor(remind_monitor);
                    ApplicationCB.mApplication.userinfo.getServant().setRemind_sys(remind_sys);
                }
                System.out.println("修改后系统 消息   remind_sys   " + remind_sys);
                System.out.println("修改后监控 消息   remind_monitor   " + remind_monitor);
                break;
            default:
                break;
            }
        }
    }

}
