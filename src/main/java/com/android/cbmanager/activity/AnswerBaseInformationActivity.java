/*
 * Lets a user fill in and save their expert profile: name, pen name, job, start date, field,
 * email, WeChat id, summary and avatar. onCreate and every onResume fill empty fields from the
 * cached user in ApplicationCB, while two background list requests build the picker dialogs. The
 * field screen, started with request code 1, sends the form back with the chosen field ids and
 * names; onActivityResult parses them and the next initView applies them. Saving validates the
 * form and posts it through AnswerBaseInfoAsy. On success it copies the values into the cached
 * user and may switch the role, logging in again to chat and push. Avatar changes go from camera
 * or gallery to cropping to upload, and onActivityResult routes each step by request code.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.AnswerBaseInfoAsy;
import com.android.cbmanager.business.asy.SelectListAsy;
import com.android.cbmanager.business.asy.SendFileAsy;
import com.android.cbmanager.business.entity.ResponseSelectList;
import com.android.cbmanager.entity.Select;
import com.android.cbmanager.entity.ServantEntity;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.FileUtils;
import com.android.cbmanager.util.ImageUtil;
import com.android.cbmanager.util.JPushExampleUtil;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.view.CircleImageView;
import com.android.cbmanager.view.SelectDialog;
import com.android.cbmanager.view.SelectPicPopupWindow;
import com.easemob.EMCallBack;
import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chatuidemo.DemoHXSDKHelper;
import com.easemob.chatuidemo.db.UserDao;
import com.easemob.chatuidemo.domain.User;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 精英填写基本信息
 * 
 */
public class AnswerBaseInformationActivity extends BaseACT implements SelectDialog.Dialogcallback, SendFileAsy.SendCloseOnListener {
	/**
	 * Both list handlers write here and to selectlist. Each handler builds its dialog from the
	 * list it has just stored, so a later reply replaces the list the other handler left.
	 */
	private ResponseSelectList rs;
	/**
	 * Job picker. It stays null until the job list arrives, so a tap before then only shows a
	 * loading toast.
	 */
	SelectDialog myDialog1 = null;
	SelectDialog myDialog2 = null;
	private List<Select> selectlist;
	private Select select;
	private HandleSelectList mHandleSelectList;
	private HandleFinancingList mHandleFinancingList;
	/**
	 * Built afresh on each valid save and handed to AnswerBaseInfoAsy.
	 */
	ServantEntity servant;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.answer_realname)
	private EditText manswer_realname;
	@ViewInject(R.id.select_jobid)
	private RelativeLayout mselect_jobid;
	@ViewInject(R.id.select_category)
	private RelativeLayout mselect_category;
	@ViewInject(R.id.select_start_date)
	private RelativeLayout mselect_start_date;
	@ViewInject(R.id.answer_pseudonym)
	private EditText manswer_pseudonym;
	@ViewInject(R.id.answer_jobid)
	private EditText manswer_jobid;
	@ViewInject(R.id.answer_email)
	private EditText manswer_email;
	@ViewInject(R.id.answer_weixin)
	private EditText manswer_weixin;
	@ViewInject(R.id.answer_summary)
	private EditText manswer_summary;
	@ViewInject(R.id.answer_start_date)
	private EditText manswer_start_date;
	@ViewInject(R.id.answer_category)
	private EditText manswer_category;
	@ViewInject(R.id.ll_save)
	private LinearLayout mll_save;
	@ViewInject(R.id.comsumer_img)
	private CircleImageView comsumer_img;
	/**
	 * Created on the first save and reused for later saves.
	 */
	private MHandle mHandle;
	/**
	 * ll_save takes these as a snapshot of the trimmed form. setAppUser reads most of them after
	 * the save reply, so the cached user gets the values that were sent.
	 */
	String accid, manswer_realname_txt, manswer_pseudonym_txt,
			manswer_jobid_id, manswer_email_txt, manswer_weixin_txt,
			manswer_summary_txt, manswer_category_id, manswer_start_date_text;
	/**
	 * Holds the "change" extra from the launching intent. Only that value makes a successful save
	 * switch the role.
	 */
	private String result = "";
	/**
	 * Start date from the cached user, cut to at most 11 characters in initView.
	 */
	private String time = "";
	/**
	 * These hold form values echoed back by the category screen. When non-empty, they win over the
	 * form and the cached servant in the next initView, run from onResume, which then clears them.
	 */
	private String manswer_realname1, manswer_pseudonym1, manswer_jobid1, manswer_email1,
	manswer_weixin1, manswer_summary1;
	private DisplayImageOptions options;
	private CustomProgressDialog progressDialog;
	private SelectPicPopupWindow menuWindow;
	private Uri photoUri;
	/**
	 * Field ids and names parsed from the field screen's reply. When they are empty, saving falls
	 * back to the cached field id and initView shows the cached field name.
	 */
	private String categoryid, param2;
	public static final int SELECT_PIC_BY_TACK_PHOTO = 1;
	public static final int SELECT_PIC_BY_PICK_PHOTO = 2;
	/**
	 * Path of the last JPEG written by saveBitmapFile.
	 */
	private String picPath = null;
	/**
	 * URL-decoded reply from the field screen, kept after parsing.
	 */
	String url =null;
	/**
	 * 极光推送相关
	 */
	// 用户标签
	private static final int MSG_SET_TAGS = 1002;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// initView runs before the intent is read because it does not use result. onResume calls
		// it again right after this.
		initView();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Without extras, result stays empty, so a save never switches the role.
			result = bundle.getString("change");
		}
		if (mHandleSelectList == null) {
			mHandleSelectList = new HandleSelectList(instance);
		}
		// Two list requests start here. Each reports to its own handler, which builds its picker
		// when the list comes back.
		new SelectListAsy(instance, "job").execute(mHandleSelectList);
		if (mHandleFinancingList == null) {
			mHandleFinancingList = new HandleFinancingList(instance);
		}
		new SelectListAsy(instance, "financing").execute(mHandleFinancingList);
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_answer_base_information);
	}

	@SuppressLint("HandlerLeak")
	private class HandleSelectList extends SafeHandler {
		public HandleSelectList(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			switch (id) {
			case 100003:
				Toast.makeText(instance, "网络请求超时,请重试", Toast.LENGTH_SHORT).show();
				break;
			case 1000013:
				// A null response leaves selectlist at its previous value, and a dialog is still
				// built from it.
				rs = (ResponseSelectList) msg.obj;
				if (rs != null)
				{
					selectlist = rs.getObj();
				}
				System.err.println("请求数据 selectlist " + String.valueOf(selectlist));
				// A new dialog is built on every reply. Its choice comes back through
				// dialogdo_industry.
				myDialog1 = new SelectDialog(instance, selectlist, "industry");
				myDialog1.setDialogCallback(AnswerBaseInformationActivity.this);
				break;
			default:
				break;
			}
		}
	}
	// 请求 融资
	@SuppressLint("HandlerLeak")
	private class HandleFinancingList extends SafeHandler {
		public HandleFinancingList(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			switch (id) {
			case 100003:
				Toast.makeText(instance, "网络请求超时,请重试", Toast.LENGTH_SHORT).show();
				break;
			case 1000013:
				rs = (ResponseSelectList) msg.obj;
				if (rs != null)
				{
					selectlist = rs.getObj();
				}
				System.err.println("请求数据 selectlist " + String.valueOf(selectlist));
				myDialog2 = new SelectDialog(instance, selectlist, "category");
				myDialog2.setDialogCallback(AnswerBaseInformationActivity.this);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * This runs on create and again on every resume. Nothing is filled when no user is cached, and
	 * a field that already holds text keeps it.
	 */
	private void initView() {
		mtitle.setText(R.string.baseinformtion_title);
		// These options are reused for every avatar display, including icons after an upload. The
		// default head image covers loading, an empty URL and failure.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.morentouxiang)
				.showImageForEmptyUri(R.drawable.morentouxiang)
				.showImageOnFail(R.drawable.morentouxiang).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
		// All filling needs the cached user. Without it, the form stays as it is.
		if (ApplicationCB.mApplication.userinfo != null) {
			// 初次进入，显示用户信息
			ImageLoader.getInstance().displayImage(
					ApplicationCB.mApplication.userinfo.getServant()
							.getHead_img(), comsumer_img, options);

			time = ApplicationCB.mApplication.userinfo.getServant()
					.getJob_start_date();
			if (time == null) {
				time = "";
			}
			
			// Values of 11 or more characters are cut to their first 11. Shorter values pass
			// through unchanged.
			if (time.length()>=11) {
				time = time.substring(0, 11);
			}
			manswer_start_date_text = time;
			// Each text field follows the same order. A non-empty value sent back by the field
			// screen wins; otherwise an empty field takes the cached user's value, and a field
			// that already holds text is left alone.
			if (manswer_realname1!= null&&!"".equals(manswer_realname1)) {
				manswer_realname.setText(manswer_realname1);
			}else if ("".equals(manswer_realname.getText().toString())) {
				manswer_realname
				.setText(ApplicationCB.mApplication.userinfo.getServant()
						.getRealname());
			}
			if (manswer_pseudonym1!= null&&!"".equals(manswer_pseudonym1)) {
				manswer_pseudonym.setText(manswer_pseudonym1);
			}else if ("".equals(manswer_pseudonym.getText().toString())) {
				manswer_pseudonym
						.setText(ApplicationCB.mApplication.userinfo
								.getServant().getPseudonym());
			}
			
			if (manswer_jobid1 != null&&!"".equals(manswer_jobid1)) {
				manswer_jobid.setText(manswer_jobid1);
			}else if ("".equals(manswer_jobid.getText().toString())) {
				manswer_jobid
				.setText(ApplicationCB.mApplication.userinfo.getServant()
						.getJobname());
				// The job id is kept as a string and parsed back to an int when saving; a job
				// echoed back by the category screen keeps the id picked with it.
				manswer_jobid_id = ApplicationCB.mApplication.userinfo
						.getServant().getJobid()
						+ "";
			}
			
			
			if (manswer_email1 != null&&!"".equals(manswer_email1)) {
				manswer_email.setText(manswer_email1);
			}else if ("".equals(manswer_email.getText().toString())) {
				manswer_email.setText(ApplicationCB.mApplication.userinfo
						.getServant().getEmail());
			}
			
			if (manswer_weixin1 != null&&!"".equals(manswer_weixin1)) {
				manswer_weixin.setText(manswer_weixin1);
			}else if ("".equals(manswer_weixin.getText().toString())) {
				manswer_weixin.setText(ApplicationCB.mApplication.userinfo
						.getServant().getWechatid());
			}
			
			if (manswer_summary1 != null&&!"".equals(manswer_summary1)) {
				manswer_summary.setText(manswer_summary1);
			}else if ("".equals(manswer_summary.getText().toString())) {
				manswer_summary.setText(ApplicationCB.mApplication.userinfo
						.getServant().getDescription());
			}
			
			System.out.println("initView:" + param2);
			// Unlike the other fields, the field name is overwritten on every pass: by the parsed
			// name when there is one, or else by the cached name.
			if (param2 != null && !"".equals(param2)) {
				manswer_category.setText(param2);
			}else {
				manswer_category.setText(ApplicationCB.mApplication.userinfo
				.getServant().getDesign_field());
			}
			// The date is filled only when the field is empty, so a date picked in this session is
			// not overwritten on resume.
			if (manswer_start_date.getText() == null
					|| "".equals(manswer_start_date.getText().toString().trim())) {
				manswer_start_date.setText(time + "");
			}
		}
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	@OnClick({ R.id.select_jobid, R.id.answer_jobid })
	private void select_industry(View v) {
		if (myDialog1 != null) {
			myDialog1.show();
		} else {
			Toast.makeText(instance, "加载数据中...", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick(2131099796)
	private void select_financing(View v) {
	}

	@OnClick(R.id.ll_save)
	private void ll_save(View v) {
		// This reads the cached account, so saving needs a logged-in user. The id is turned into a
		// string here and parsed back below.
		accid = ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "";
		manswer_realname_txt = manswer_realname.getText().toString().trim();
		manswer_pseudonym_txt = manswer_pseudonym.getText().toString().trim();
		manswer_email_txt = manswer_email.getText().toString().trim();
		manswer_weixin_txt = manswer_weixin.getText().toString().trim();
		manswer_summary_txt = manswer_summary.getText().toString().trim();
		manswer_start_date_text = manswer_start_date.getText().toString().trim();
		
		
		// If no field was picked on the field screen, the cached id is used, so the save keeps the
		// earlier field.
		if (categoryid == null || "".equals(categoryid)) {
			categoryid = ApplicationCB.mApplication.userinfo
					.getServant().getDesign_fieldID();
		}
		
		// Checks run in form order and stop at the first empty field, showing one toast. The job
		// and field are checked by their visible text, not by their ids.
		if ("".equals(manswer_realname_txt)) {
			Toast.makeText(instance, "请输入真实姓名", Toast.LENGTH_LONG).show();
		} else if ("".equals(manswer_jobid.getText().toString().trim())) {
			Toast.makeText(instance, "请选择职业", Toast.LENGTH_SHORT).show();
		} else if ("".equals(manswer_start_date_text)) {
			Toast.makeText(instance, "请输入开始从业时间", Toast.LENGTH_SHORT).show();
		} else if ("".equals(manswer_category.getText().toString().trim())) {
			Toast.makeText(instance, "请选择涉及领域", Toast.LENGTH_SHORT).show();
		} else if ("".equals(manswer_pseudonym_txt)) {
			Toast.makeText(instance, "请输入笔名", Toast.LENGTH_SHORT).show();
		} else if ("".equals(manswer_email_txt)) {
			Toast.makeText(instance, "请输入邮箱", Toast.LENGTH_SHORT).show();
		} else if ("".equals(manswer_weixin_txt)) {
			Toast.makeText(instance, "请输入微信号", Toast.LENGTH_SHORT).show();
		} else if ("".equals(manswer_summary_txt)) {
			Toast.makeText(instance, "请输入简介", Toast.LENGTH_SHORT).show();
		} else {
				servant = new ServantEntity();
				servant.setAccid(Integer.parseInt(accid));
				System.out.println("保存accid:" + accid);
				servant.setRealname(manswer_realname_txt);
				System.out.println("保存Realname:" + manswer_realname_txt);
				servant.setPseudonym(manswer_pseudonym_txt);
				System.out.println("保存Pseudonym:" + manswer_pseudonym_txt);
				// manswer_jobid_id comes from the cached user or from the last job picked in
				// myDialog1, and it must be numeric here.
				servant.setJobid(Integer.parseInt(manswer_jobid_id));
				System.out.println("保存Jobid:" + manswer_jobid_id);
				servant.setJob_start_date(manswer_start_date_text);
				System.out.println("保存Job_start_date:" + manswer_start_date_text);
				// If both the picked id and the cached id are empty, the cached value is still
				// what is sent.
				if (categoryid != null&&!"".equals(categoryid)) {
					servant.setDesign_fieldID(categoryid);
				}else {
					servant.setDesign_fieldID(ApplicationCB.mApplication.userinfo.getServant().getDesign_fieldID());
				}
				
				System.out.println("保存Categoryid:" + categoryid);
				servant.setDescription(manswer_summary.getText().toString()
						.trim());
				System.out.println("保存Description:"+manswer_summary.getText().toString().trim());
				servant.setEmail(manswer_email_txt);
				System.out.println("保存Email:"+manswer_email_txt);
				servant.setWechatid(manswer_weixin_txt);
				System.out.println("保存Wechatid:"+manswer_weixin_txt);
				if (mHandle == null) {
					mHandle = new MHandle(instance);
				}
				// The progress dialog opens after the request starts, and MHandle closes it when
				// the reply arrives.
				new AnswerBaseInfoAsy(instance, servant).execute(mHandle);
				startProgressDialog();
		}
	}
	
	/**
	 * Mirrors the saved form into the cached user so that later reads see it without a reload. The
	 * field id and name are replaced only when the field screen supplied them.
	 */
	private void setAppUser(){
			ApplicationCB.mApplication.userinfo.getServant().setRealname(manswer_realname_txt);
			ApplicationCB.mApplication.userinfo.getServant().setPseudonym(manswer_pseudonym_txt);
			ApplicationCB.mApplication.userinfo.getServant().setJobid(Integer.parseInt(manswer_jobid_id));
			ApplicationCB.mApplication.userinfo.getServant().setJobname(manswer_jobid.getText().toString().trim());
			ApplicationCB.mApplication.userinfo.getServant().setJob_start_date(manswer_start_date_text);
			if (categoryid != null&&!"".equals(categoryid)) {
				ApplicationCB.mApplication.userinfo.getServant().setDesign_fieldID(categoryid);
			}
			if (param2 != null&&!"".equals(param2)) {
				ApplicationCB.mApplication.userinfo.getServant().setDesign_field(param2);
			}
			ApplicationCB.mApplication.userinfo.getServant().setDescription(manswer_summary.getText().toString().trim());
			ApplicationCB.mApplication.userinfo.getServant().setEmail(manswer_email_txt);
			ApplicationCB.mApplication.userinfo.getServant().setWechatid(manswer_weixin_txt);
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
			// 数据返回的状态
			stopProgressDialog();
			switch (id) {
			case 1000023:
				Toast.makeText(instance, "基本信息保存成功", Toast.LENGTH_SHORT).show();
				// 手动更新一遍个人信息
				setAppUser();
				// This runs only when the screen was opened with the "change" extra. The role
				// becomes "2" in memory and in the cbmanager preferences, then the chat session is
				// logged out and logged in again with role "2".
				if ("change".equals(result)) {
					System.out.println("基本信息完成切换角色");
					ApplicationCB.mApplication.userinfo.setRole("2");
					// 修改了，保存到共享参数里
					SharedPreferences sp = instance.getSharedPreferences("cbmanager", MODE_APPEND);
					SharedPreferences.Editor edit = sp.edit();
					edit.putString("role", "2");
					edit.commit();
					// 重新登陆环信
					EMChatManager.getInstance().logout();
					loginEmat(ApplicationCB.mApplication.userinfo.getServant().getImid(),ApplicationCB.mApplication.userinfo.getServant().getImpassword(), "2");
				}
				// The screen closes on every success, whether or not the role was switched.
				finish();
				break;
			case 104:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 点击选择行业或者用语控件时 点击选中的值
	 */
	@Override
	public void dialogdo_industry() {
		// Shows the picked tag as the job name and keeps its tid as the id that ll_save parses.
		manswer_jobid.setText(myDialog1.getStr().getTag());
		manswer_jobid_id = myDialog1.getStr().getTid();
		System.out.println("选择的job名称  " + myDialog1.getStr().getTag());
		System.out.println("选择的jobID  " + manswer_jobid_id);
	}

	@Override
	public void dialogdo_financing() {
	}
	/**
	 * 在次加载一次数据
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Android delivers onActivityResult before onResume, so values sent back by the field
		// screen are applied in this pass.
		initView();
		// Echoed values are shown once; later resumes keep what the form holds.
		manswer_realname1 = manswer_pseudonym1 = manswer_jobid1 = manswer_email1 = manswer_weixin1 = manswer_summary1 = null;
	}

	/**
	 * 环信的登陆方法
	 */
	public void loginEmat(String id, String pwd,final String role) {

		// A null or empty chat id skips the login and only logs a message.
		if (id!=null&&!"".equals(id)) {
			EMChatManager.getInstance().login(id,pwd, new EMCallBack() {
				@Override
				public void onSuccess() {
					// After login, groups are loaded and the contact list is reset to the robot
					// entry. The push tag is then chosen: "firm" for role "1" and "servant" for
					// any other role.
					EMGroupManager.getInstance().loadAllGroups();
					initializeContacts();
					String tag;
					if ("1".equals(role)) {
						//发布者标签
						tag = "firm";
					}else {
						//精英标签
						tag = "servant";
					}
					// Splitting on commas lets tag hold several tags. Each tag used here is a
					// single word, so the set has one entry.
					String[] sArray = tag.split(",");
					Set<String> tagSet = new LinkedHashSet<String>();
					for (String sTagItme : sArray) {
						tagSet.add(sTagItme);
					}
					// The tags are posted to jpushHandler rather than set here, so the push call
					// runs on that handler's thread.
					jpushHandler.sendMessage(jpushHandler.obtainMessage(MSG_SET_TAGS, tagSet));
				}

				@Override
				public void onProgress(int progress, String status) {
				}

				@Override
				public void onError(int code, String message) {
				}
			});
		}else {
			System.out.println("环信 没有注册过的账号,可以后台先注册！");
		}
	}
	
	/**
	 * 初始化联系人列表
	 */
	private void initializeContacts() {
		// The list holds only the robot entry, keyed item_robots. It replaces the in-memory
		// contact list and is then saved to the database.
		Map<String, User> userlist = new HashMap<String, User>();
		// 添加"Robot"
		User robotUser = new User();
		String strRobot = getResources().getString(R.string.robot_chat);
		robotUser.setUsername("item_robots");
		robotUser.setNick(strRobot);
		robotUser.setHeader("");
		userlist.put("item_robots", robotUser);

		// 存入内存
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
		// 存入db
		UserDao dao = new UserDao(instance);
		List<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);
	}
	/**
	 * 更换头像
	 * @param v
	 */
	@OnClick(R.id.comsumer_img)
	private void comsumer_imgOnClick(View v){
		// The popup's buttons call itemsOnClick, which dismisses the popup first.
		menuWindow = new SelectPicPopupWindow(this, itemsOnClick);
		menuWindow.showAtLocation(findViewById(R.id.comsumer_img),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// btn_take_photo starts the camera through pickPhoto, and btn_pick_photo opens the
			// gallery through takePhoto.
			menuWindow.dismiss();
			switch (v.getId()) {
			// 拍照
			case R.id.btn_take_photo:
				pickPhoto();
				break;
			// 相册选择
			case R.id.btn_pick_photo:
				takePhoto();
				break;

			default:
				break;
			}
		}

	};
	/**
	 * 回调 更新头像
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or empty reply returns here, which also keeps the reads of data below from
		// seeing null.
		if(data==null) {
			return;
		}		
		switch (requestCode) {
		// Camera reply: the thumbnail in the data extra is scaled to the screen width, written as
		// a JPEG and sent to cropping.
		case SELECT_PIC_BY_PICK_PHOTO:
			if (resultCode == RESULT_OK) {
				WindowManager wm = this.getWindowManager();
				int width = wm.getDefaultDisplay().getWidth();
				Bitmap cameraBitmap = ImageUtil.zoomImgForW((Bitmap) data.getExtras().get("data"), width);
				File saved = saveBitmapFile(cameraBitmap);
				if (saved == null) {
					Toast.makeText(instance, "图片保存失败", Toast.LENGTH_SHORT).show();
					break;
				}
				picPath = saved.getAbsolutePath();
				File temp = new File(picPath);
				startPhotoZoom(Uri.fromFile(temp));// 开始裁剪
			}
			break;
		// Crop reply from startPhotoZoom: the cropped bitmap is saved and uploaded.
		case 3:
			if (data != null) {
				setPicToView(data);
			}
			break;
		// Gallery reply from takePhoto: the picked image is cropped first.
		case 4:
			if (data != null) {
				startPhotoZoom(data.getData());
			}
			break;
		}
		// The field screen answers with request code 1 and result code 1. Camera, crop and gallery
		// replies take the else branch and so also reach super.
		if (1 == requestCode && resultCode == 1) {
			String result = data.getExtras().getString("result"); 
			manswer_pseudonym1 = data.getExtras().getString("manswer_pseudonym");
			manswer_jobid1 = data.getExtras().getString("manswer_jobid");
			manswer_email1 = data.getExtras().getString("manswer_email");
			manswer_weixin1 = data.getExtras().getString("manswer_weixin");
			manswer_summary1 = data.getExtras().getString("manswer_summary");
			manswer_realname1 = data.getExtras().getString("manswer_realname");
			try {
				url = URLDecoder.decode(result, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			System.out.println("url:" + url);
			// For a decoded reply ending in values=3,5&names=UI, the id starts 7 characters after
			// values= and ends before the last ampersand, giving 3,5. The name is everything from
			// 6 characters after names=, giving UI.
			categoryid = url.substring(url.indexOf("values=")+7, url.lastIndexOf('&'));
			param2 = url.substring(url.indexOf("names=")+6);
			System.out.println("param1:" + categoryid);
			System.out.println("param2:" + param2);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	
	}
	
	@Override
	public void icon(String imgPath) {
		
	}

	/**
	 * 头像更新
	 * @param icon_url
	 */
	@Override
	public void icons(String icon_url) {
		// Upload callback: the new URL is stored in the cached user first, then displayed with the
		// shared options.
		ApplicationCB.mApplication.userinfo.getServant().setHead_img(icon_url);
		ImageLoader.getInstance().displayImage(icon_url,comsumer_img, options);
	}

	@Override
	public void close() {
	}

	private void startProgressDialog() {
		// The dialog is created lazily and dropped when stopped, so each save shows a fresh one.
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(instance);
		}
		progressDialog.show();
	}

	private void stopProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	// 从相册选择图片
	private void takePhoto() {
		// Request code 4 routes the picked image to cropping in onActivityResult.
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		startActivityForResult(intent, 4);
	}

	// 用来标识请求照相功能的activity
	private void pickPhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Uses SELECT_PIC_BY_PICK_PHOTO as the request code. With no output URI set, the camera
		// returns only a small bitmap in the data extra.
		startActivityForResult(intent, SELECT_PIC_BY_PICK_PHOTO);
	}

	/**
	 * 选择时间
	 * 
	 */
	@OnClick({ R.id.select_start_date, R.id.answer_start_date })
	private void select_start_dateOnClick(View v) {
		// The picker opens on today. Only the year is checked, so a later month or day of the
		// current year is accepted.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		int nowYear = c.get(Calendar.YEAR);
		Dialog dialog = new DatePickerDialog(instance,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker dp, int year,
							int month, int dayOfMonth) {
						if (year > nowYear) {
							Toast.makeText(instance,
									"请选择正确的从业时间", Toast.LENGTH_SHORT).show();
						} else {
							// DatePicker months are zero-based, hence the +1, and the parts are
							// not zero-padded: month index 2 and day 5 give year-3-5.
							manswer_start_date.setText(year + "-"
									+ (month + 1) + "-" + dayOfMonth);
						}
					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));
		dialog.setTitle("请选择从业时间：");
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 从业领域
	 * @param v
	 */
	@OnClick({ R.id.answer_category, R.id.select_category })
	private void answer_categoryOnClick(View v) {
		System.out.println("点击选择涉及领域   ");
		// Request code 1 ties the reply to the parsing branch in onActivityResult. The current
		// form goes along so the field screen can send it back.
		Intent intent = new Intent(instance, InvolvedField_Activity.class);		
		intent.putExtra("url", "http://app.example/demand/jump?param=category");
		intent.putExtra("type", 1);
		intent.putExtra("manswer_realname", manswer_realname.getText().toString().trim());
		intent.putExtra("manswer_pseudonym", manswer_pseudonym.getText().toString().trim());
		intent.putExtra("manswer_jobid", manswer_jobid.getText().toString().trim());
		intent.putExtra("manswer_email", manswer_email.getText().toString().trim());
		intent.putExtra("manswer_weixin", manswer_weixin.getText().toString().trim());
		intent.putExtra("manswer_summary", manswer_summary.getText().toString().trim());
		startActivityForResult(intent, 1);
	}
	
	/**
	 * 照相裁剪
	 * 
	 * @param uri
	 */
	public void startPhotoZoom(Uri uri) {
		// Asks a crop activity for a square 80 by 80 crop returned inline, which arrives back with
		// request code 3.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 80);
		intent.putExtra("outputY", 80);
		// return-data=true传递的为缩略图，小内存开发适用
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	private void setPicToView(Intent picdata) {
		// 返回数据
		Bundle extras = picdata.getExtras();
		if (extras != null) {
			WindowManager wm = this.getWindowManager();
			int width = wm.getDefaultDisplay().getWidth();
			Bitmap photo = ImageUtil.zoomImgForW((Bitmap) extras.get("data"),width);

			new BitmapDrawable(photo);
			// A failed write stops here with a toast, so no upload starts.
			File saved = saveBitmapFile(photo);
			if (saved == null) {
				Toast.makeText(instance, "图片保存失败", Toast.LENGTH_SHORT).show();
				return;
			}
			picPath = saved.getAbsolutePath();
			// The upload result comes back through icons, because this activity is the upload's
			// listener.
			SendFileAsy send = new SendFileAsy(instance);
			send.sendIcon_ZK(instance, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "", picPath);
			send.setSendCloseOnListener(this);
		}
	}

	/**
	 * 头像保存在本地生成文件
	 * 
	 * @param bitmap
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public File saveBitmapFile(Bitmap bitmap) {
		// File names are the time to the second, so two saves in the same second share one file
		// and the later one overwrites it.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
		String address = sDateFormat.format(new Date());
		File file = new File(FileUtils.SDPATH + address + ".JPEG");
		try {
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(file));
			// Writes a JPEG at quality 50. On any IOException the partial file is deleted and null
			// is returned, and both callers check for null.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
			bos.flush();
			bos.close();
		} catch (IOException e) {
			file.delete();
			return null;
		}
		return file;
	}
	
	/**
	 * 设置极光推送标签的handler
	 */
	@SuppressLint("HandlerLeak")
	private final Handler jpushHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_TAGS:
				Log.i("alias","设置标签成功："+msg.obj);
				// 调用JPush API设置Tag
				JPushInterface.setAliasAndTags(instance, null, (Set<String>) msg.obj, mTagsCallback);
				break;
			}
		}
	};
	
	// 对应的回调函数：
	private final TagAliasCallback mTagsCallback = new TagAliasCallback() {
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			Log.i("返回码", code + "");
			String logs = "";
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				break;
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				if (JPushExampleUtil.isConnected(instance)) {
					jpushHandler.sendMessageDelayed(jpushHandler.obtainMessage(MSG_SET_TAGS, tags),
							1000 * 60);
				}
				break;
			default:
				logs = "Failed with errorCode = " + code;
				Log.e("Failed with errorCode =", logs);
			}
			JPushExampleUtil.showToast(logs, instance);
		}
	};

}
