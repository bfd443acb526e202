/*
 * Shows and edits a firm's basic profile from the global user info, then saves it to the server.
 * onCreate starts two list requests, one for industries and one for financing stages. Each reply
 * handler builds a SelectDialog, and the dialog's callbacks fill in the matching text field and
 * id. Saving checks the name and contact fields, then posts a FirmEntity through ConsBaseInfoAsy;
 * on success MHandle copies the edits into the shared user info and, when the screen was opened
 * with the "change" extra, switches the account to role "1" and logs in to chat and push again.
 * The avatar goes from camera or gallery to a square crop, is saved as a JPEG and uploaded, and
 * icon() receives the new logo URL.
 */
package com.android.cbmanager.activity;

import android.annotation.SuppressLint;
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
import com.android.cbmanager.business.asy.ConsBaseInfoAsy;
import com.android.cbmanager.business.asy.SelectListAsy;
import com.android.cbmanager.business.asy.SendFileAsy;
import com.android.cbmanager.business.entity.ResponseSelectList;
import com.android.cbmanager.entity.FirmEntity;
import com.android.cbmanager.entity.Select;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.FileUtils;
import com.android.cbmanager.util.ImageUtil;
import com.android.cbmanager.util.JPushExampleUtil;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.view.CircleImageView;
import com.android.cbmanager.view.PicturePopupWindow;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @name 基本信息
 * 
 * */
public class BaseInformationActivity extends BaseACT implements SelectDialog.Dialogcallback,
		SendFileAsy.SendCloseOnListener {

	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.title)
	private TextView mtitle;

	@ViewInject(R.id.select_industry)
	private RelativeLayout mselect_industry;
	@ViewInject(R.id.comsumer_img)
	private CircleImageView mcomsumer_img;

	@ViewInject(R.id.ll_consumer_industry)
	private LinearLayout mrl_consumer_industry;
	@ViewInject(R.id.rl_consumer_stage)
	private RelativeLayout mrl_consumer_stage;

	@ViewInject(R.id.select_financing)
	private RelativeLayout mselect_financing;
	@ViewInject(R.id.ll_save)
	private LinearLayout mll_save;
	// 输入框
	@ViewInject(R.id.consumer_name)
	private EditText mconsumer_name;
	@ViewInject(R.id.consumer_industry)
	private EditText mconsumer_industry;
	@ViewInject(R.id.consumer_stage)
	private EditText mconsumer_stage;
	@ViewInject(R.id.consumer_summary)
	private EditText mconsumer_summary;
	@ViewInject(R.id.consumer_contacts)
	private EditText mconsumer_contacts;
	@ViewInject(R.id.consumer_email)
	private EditText mconsumer_email;
	@ViewInject(R.id.consumer_weixin)
	private EditText mconsumer_weixin;

	/**
	 * Both list handlers write these shared fields. Each dialog takes whatever list is held at the
	 * moment its reply arrives; if rs is null, selectlist keeps its previous value.
	 */
	private ResponseSelectList rs;
	private List<Select> selectlist;
	private Select select;

	/**
	 * Built in initView with one placeholder drawable for loading, an empty URI and failure,
	 * cached in memory and on disc, and decoded as RGB_565.
	 */
	private DisplayImageOptions options;
	/**
	 * Created lazily by startProgressDialog and set back to null by stopProgressDialog, so each
	 * save shows a fresh dialog.
	 */
	private CustomProgressDialog progressDialog;

	FirmEntity firm;
	private HandleSelectList mHandleSelectList;
	private HandleFinancingList mHandleFinancingList;
	private MHandle mHandle;

	/**
	 * Stays null until the matching list reply arrives; the click handlers show a "loading" toast
	 * until then.
	 */
	SelectDialog myDialog1 = null;
	SelectDialog myDialog2 = null;

	/**
	 * Trimmed snapshots of the inputs taken in ll_save. setAppDate reuses them after success, so
	 * the shared user info gets exactly the values that were sent.
	 */
	String accid;
	String mconsumer_name_txt;
	String mconsumer_summary_txt;
	String mconsumer_contacts_txt;
	String mconsumer_email_txt;
	String mconsumer_weixin_txt;

	/**
	 * Ids are held as decimal strings and parsed with Integer.parseInt on save. For example a
	 * stored industry id of 12 becomes "12" and parses back to 12.
	 */
	String mconsumer_industry_id; // 行业
	String mconsumer_stage_id; // 阶段 融资
	private Select industrySelect;
	private Select financingSelect;

	/**
	 * Stays "" unless the intent carries extras; getString can return null, which the
	 * "change".equals check in MHandle handles.
	 */
	private String result = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			result = bundle.getString("change");
		}
		if (mHandleSelectList == null) {
			mHandleSelectList = new HandleSelectList(instance);
		}
		// The two requests run independently, so the order of their replies is not fixed.
		new SelectListAsy(instance, "industry").execute(mHandleSelectList);

		if (mHandleFinancingList == null) {
			mHandleFinancingList = new HandleFinancingList(instance);
		}
		new SelectListAsy(instance, "financing").execute(mHandleFinancingList);

	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_consumer_information);
	}

	private void initView() {
		mtitle.setText(R.string.baseinformtion_title);

		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.morentouxiang)
				.showImageForEmptyUri(R.drawable.morentouxiang)
				.showImageOnFail(R.drawable.morentouxiang).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

		// With no user info the fields stay empty and both ids stay null.
		if (ApplicationCB.mApplication.userinfo != null) {
			// Appending "" turns the int id into text; for example 7 becomes "7".
			mconsumer_industry_id = ApplicationCB.mApplication.userinfo
					.getFirm().getIndustryid()
					+ "";
			mconsumer_stage_id = ApplicationCB.mApplication.userinfo.getFirm()
					.getFinancingid()
					+ "";
			mconsumer_name.setText(ApplicationCB.mApplication.userinfo
					.getFirm().getFirm_name());
			mconsumer_industry
					.setText(ApplicationCB.mApplication.userinfo.getFirm()
							.getIndustry());
			mconsumer_stage.setText(ApplicationCB.mApplication.userinfo
					.getFirm().getFinancing());

			mconsumer_summary.setText(ApplicationCB.mApplication.userinfo
					.getFirm().getDescription());
			mconsumer_contacts.setText(ApplicationCB.mApplication.userinfo
					.getFirm().getContact_person());
			mconsumer_email.setText(ApplicationCB.mApplication.userinfo
					.getFirm().getContact_email());
			mconsumer_weixin.setText(ApplicationCB.mApplication.userinfo
					.getFirm().getContact_wechatid());
			System.out.println("用户头像   "
					+ ApplicationCB.mApplication.userinfo.getFirm().getLogo());
			ImageLoader.getInstance().displayImage(
					ApplicationCB.mApplication.userinfo.getFirm().getLogo(),
					mcomsumer_img, options);

		}

	}

	// 返回
	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	// 意向行业
	@OnClick({ R.id.select_industry, R.id.rl_consumer_industry })
	private void select_industry(View v) {
		// The dialog exists only after HandleSelectList has received the industry list.
		if (myDialog1 != null) {
			myDialog1.show();
			// This reads the selection right after show(). The text field and id are set in
			// dialogdo_industry, the callback registered on the dialog.
			industrySelect = myDialog1.getStr();
		} else {
			Toast.makeText(instance, "加载数据中...", Toast.LENGTH_SHORT).show();
		}
	}

	// 融资阶段
	@OnClick({ R.id.select_financing, R.id.rl_consumer_stage })
	private void select_financing(View v) {
		if (myDialog2 != null) {
			myDialog2.show();
			financingSelect = myDialog2.getStr();
		} else {
			Toast.makeText(instance, "加载数据中...", Toast.LENGTH_SHORT).show();
		}
	}

	// 保存基本信息
	@OnClick(R.id.ll_save)
	private void ll_save(View v) {

		accid = ApplicationCB.mApplication.userinfo.getAccount().getAccid()
				+ "";
		mconsumer_name_txt = mconsumer_name.getText().toString().trim();
		mconsumer_summary_txt = mconsumer_summary.getText().toString().trim();
		mconsumer_contacts_txt = mconsumer_contacts.getText().toString().trim();
		mconsumer_email_txt = mconsumer_email.getText().toString().trim();
		mconsumer_weixin_txt = mconsumer_weixin.getText().toString().trim();
		// Only name and contact are required, and because the text is trimmed, whitespace alone
		// counts as empty. Summary, email and WeChat id may be empty.
		if ("".equals(mconsumer_name_txt)) {
			Toast.makeText(instance, "请输入企业名称", Toast.LENGTH_SHORT).show();
		} else if ("".equals(mconsumer_contacts_txt)) {
			Toast.makeText(instance, "请输入联系人", Toast.LENGTH_SHORT).show();
		} else {
			firm = new FirmEntity();
			// parseInt requires accid and both ids to be decimal strings.
			firm.setAccid(Integer.parseInt(accid));
			firm.setFirm_name(mconsumer_name_txt);

			firm.setIndustryid(Integer.parseInt(mconsumer_industry_id));
			firm.setFinancingid(Integer.parseInt(mconsumer_stage_id));
			firm.setIndustry(mconsumer_industry.getText().toString());
			firm.setFinancing(mconsumer_stage.getText().toString());

			System.out.println("第一个：" + mconsumer_industry_id);
			System.out.println("第二个：" + mconsumer_stage_id);

			firm.setIndustryid(Integer.parseInt(mconsumer_industry_id));
			firm.setFinancingid(Integer.parseInt(mconsumer_stage_id));
			firm.setDescription(mconsumer_summary_txt);
			firm.setContact_person(mconsumer_contacts_txt);
			firm.setContact_email(mconsumer_email_txt);
			firm.setContact_wechatid(mconsumer_weixin_txt);
			if (mHandle == null) {
				mHandle = new MHandle(instance);
			}
			new ConsBaseInfoAsy(instance, firm).execute(mHandle);
		    // The progress dialog opens after the request starts; MHandle dismisses it whatever
		    // code comes back.
		    this.startProgressDialog();
		}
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
			// The dialog is stopped before the switch so that it also closes for codes not listed
			// below.
			BaseInformationActivity.this.stopProgressDialog();
			switch (id) {
			case 104:
				Toast.makeText(instance, "服务器异常", Toast.LENGTH_SHORT).show();
				break;
			// Save succeeded. The local copy is updated before finish() so the screens returned to
			// see the new values.
			case 1000014:
				Toast.makeText(instance, "基本信息保存成功", Toast.LENGTH_SHORT).show();
				setAppDate();
				// Only when the screen was opened with the "change" extra does the account become
				// role "1"; the role is also stored under the "role" key in the "cbmanager"
				// preferences.
				if ("change".equals(result)) {
					ApplicationCB.mApplication.userinfo.setRole("1");
					SharedPreferences sp = instance.getSharedPreferences(
							"cbmanager", Context.MODE_APPEND);
					SharedPreferences.Editor edit = sp.edit();
					edit.putString("role", "1");
					edit.commit();

					// Logs out, then logs in again with the firm's IM id and password. Passing
					// role "1" makes loginEmat register the "firm" push tag.
					EMChatManager.getInstance().logout();
					loginEmat(ApplicationCB.mApplication.userinfo.getFirm().getImid(),
							ApplicationCB.mApplication.userinfo.getFirm().getImpassword(), "1");
				}
				// finish() runs straight away; the chat login finishes later in its own callback.
				finish();
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Copies the ll_save snapshot into the global firm object so other screens see the edits
	 * without reloading. The industry and financing names are read from the text fields at this
	 * point.
	 */
	private void setAppDate() {
		// 更新APP用户信息
		ApplicationCB.mApplication.userinfo.getFirm().setFirm_name(
				mconsumer_name_txt);

		ApplicationCB.mApplication.userinfo.getFirm().setIndustryid(
				Integer.parseInt(mconsumer_industry_id));
		ApplicationCB.mApplication.userinfo.getFirm().setFinancingid(
				Integer.parseInt(mconsumer_stage_id));
		ApplicationCB.mApplication.userinfo.getFirm().setIndustry(
				mconsumer_industry.getText().toString());
		ApplicationCB.mApplication.userinfo.getFirm().setFinancing(
				mconsumer_stage.getText().toString());
		ApplicationCB.mApplication.userinfo.getFirm().setIndustryid(
				Integer.parseInt(mconsumer_industry_id));
		ApplicationCB.mApplication.userinfo.getFirm().setFinancingid(
				Integer.parseInt(mconsumer_stage_id));
		ApplicationCB.mApplication.userinfo.getFirm().setDescription(
				mconsumer_summary_txt);
		ApplicationCB.mApplication.userinfo.getFirm().setContact_person(
				mconsumer_contacts_txt);
		ApplicationCB.mApplication.userinfo.getFirm().setContact_email(
				mconsumer_email_txt);
		ApplicationCB.mApplication.userinfo.getFirm().setContact_wechatid(
				mconsumer_weixin_txt);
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
			// Timeout reply: the dialog is not built, so the picker keeps showing the loading
			// toast.
			case 100003:
				Toast.makeText(instance, "网络请求超时,请重试", Toast.LENGTH_SHORT).show();
				break;
			// List loaded. The dialog is built even if no list was received, in which case
			// selectlist may be null.
			case 1000013:
				rs = (ResponseSelectList) msg.obj;
				if (rs != null) {
					selectlist = rs.getObj();
				}
				System.err.println("请求数据 selectlist " + String.valueOf(selectlist));
				myDialog1 = new SelectDialog(instance, selectlist, "industry");
				myDialog1.setDialogCallback(BaseInformationActivity.this);

				break;

			default:
				break;
			}
		}
	}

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
				if (rs != null) {
					selectlist = rs.getObj();
				}
				System.err.println("请求数据 selectlist " + String.valueOf(selectlist));
				myDialog2 = new SelectDialog(instance, selectlist, "financing");
				myDialog2.setDialogCallback(BaseInformationActivity.this);
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void dialogdo_industry() {
		// getStr() returns the chosen Select; its tag is shown to the user and its tid becomes the
		// id sent on save.
		mconsumer_industry.setText(myDialog1.getStr().getTag());
		mconsumer_industry_id = myDialog1.getStr().getTid();
	}

	@Override
	public void dialogdo_financing() {
		mconsumer_stage.setText(myDialog2.getStr().getTag());
		mconsumer_stage_id = myDialog2.getStr().getTid();
	}

	// ------------更换头像----------------------------------
	private SelectPicPopupWindow menuWindow;
	private PicturePopupWindow menuWindow1;
	public static final String KEY_PHOTO_PATH = "photo_path";
	@SuppressWarnings("unused")
	private Uri photoUri;
	/** 从相册选图的请求码 */
	public static final int SELECT_PIC_BY_TACK_PHOTO = 1;
	/** 拍照的请求码 */
	public static final int SELECT_PIC_BY_PICK_PHOTO = 2;
	/** 获取到图片进行裁剪 */
	public static final int TO_SELECT_PHOTO = 3;
	// 头像地址
	private String picPath = null;

	@Override
	protected void onResume() {
		super.onResume();
		// Only the avatar is refreshed on resume, so the logo written by icon() appears after the
		// picker and crop screens return. Fields the user is editing are kept.
		if (ApplicationCB.mApplication.userinfo != null) {
			ImageLoader.getInstance().displayImage(
					ApplicationCB.mApplication.userinfo.getFirm().getLogo(),
					mcomsumer_img, options);
		}
	}

	@OnClick(R.id.comsumer_img)
	private void comsumer_imgOnClick(View v) {

		// The popup is shown at the bottom, centred horizontally, in the window that holds the
		// avatar view.
		menuWindow = new SelectPicPopupWindow(BaseInformationActivity.this,
				itemsOnClick);
		// 显示窗口
		// 设置layout在PopupWindow中显示的位置
		menuWindow.showAtLocation(
				BaseInformationActivity.this.findViewById(R.id.comsumer_img),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

	}

	private View.OnClickListener itemsOnClick = new View.OnClickListener() {

		public void onClick(View v) {
			menuWindow.dismiss();
			switch (v.getId()) {
			// The ids map to actions, not to method names: btn_take_photo runs pickPhoto, which
			// launches the camera, and btn_pick_photo runs takePhoto, which opens the gallery.
			case R.id.btn_take_photo:
				pickPhoto();
				break;
			case R.id.btn_pick_photo:
				takePhoto();
				break;
			default:
				break;
			}

		}

	};

	@Override
	public void close() {
		
	
	}

	@Override
	public void icon(String logoUrl) {
		ApplicationCB.mApplication.userinfo.getFirm().setLogo(logoUrl);
		ImageLoader.getInstance().displayImage(logoUrl, mcomsumer_img);

	}

	@Override
	public void icons(String head) {
	}
	

	// -----------------环信登录----------------------------------
	public void loginEmat(final String id, String pwd, final String role) {
		if (id != null && !"".equals(id)) {

			EMChatManager.getInstance().login(id, pwd, new EMCallBack() {

				@Override
				public void onSuccess() {
					EMGroupManager.getInstance().loadAllGroups();

					initializeContacts();
					
					String tag;
					if ("1".equals(role)) {
						tag = "firm";	
					} else {
						tag = "servant";
					}
					// The tag has no comma, so the set holds one item, such as {"firm"};
					// LinkedHashSet keeps insertion order.
					String[] sArray = tag.split(",");
					Set<String> tagSet = new LinkedHashSet<String>();
					for (String sTagItme : sArray) {
						tagSet.add(sTagItme);
					}
					// Posting through the handler makes the push call run on the looper the
					// activity was created on, not inside the chat callback.
					jpushHandler.sendMessage(jpushHandler.obtainMessage(
							MSG_SET_TAGS, tagSet));
				

				}

				@Override
				public void onProgress(int progress, String status) {

				}

				@Override
				public void onError(int code, String message) {

				}
			});
		} else {
			System.out.println("环信 没有注册过的账号,可以后台先注册！");
		}
	}

	/**
	 * Replaces the contact list with a single robot entry, keyed "item_robots", both in the
	 * helper's memory and in the database.
	 */
	private void initializeContacts() {
		Map<String, User> userlist = new HashMap<String, User>();

		// 加入机器人列表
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

	// ----------------极光设置别名----------------------------------------------------------------

	private static final int MSG_SET_TAGS = 1002;

	@SuppressLint("HandlerLeak")
	private final Handler jpushHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {

			case MSG_SET_TAGS:
				Log.i("alias", "设置标签成功：" + (Set<String>) msg.obj);
				// The alias is null, so only the tag set is sent; the result arrives in
				// mTagsCallback.
				JPushInterface.setAliasAndTags(instance, null,
						(Set<String>) msg.obj, mTagsCallback);
				break;

			default:

			}
		}
	};

	private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			Log.i("返回码", code + "");
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				break;

			// A timeout resends the same tags after 1000 * 60 = 60000 ms, but only if the network
			// is connected; otherwise no retry is made. Every outcome ends with a toast.
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				if (JPushExampleUtil.isConnected(instance)) {
					jpushHandler.sendMessageDelayed(
							jpushHandler.obtainMessage(MSG_SET_TAGS, tags),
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

	// 开启加载提醒框
	private void startProgressDialog() {
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(instance);
		}
		progressDialog.show();
	}

	// 关闭加载提醒框
	private void stopProgressDialog() {

		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	// 选择 图库
	private void takePhoto() {
		// Opens the gallery under request code 1; onActivityResult sends the chosen image URI on
		// to the crop screen.
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
	}

	// 选择 拍照
	private void pickPhoto() {

		// No output URI is given, so the camera returns a small bitmap in the "data" extra, which
		// onActivityResult reads.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(intent, SELECT_PIC_BY_PICK_PHOTO);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Results that come back with no intent, as a cancel can, are ignored entirely, including
		// the call to super.
		if (data != null) {

			switch (requestCode) {

			// The gallery branch does not check resultCode; it crops whatever URI data.getData()
			// returns.
			case SELECT_PIC_BY_TACK_PHOTO:
				if (data != null) {
					startPhotoZoom(data.getData());
				}
				break;

			case SELECT_PIC_BY_PICK_PHOTO:
				if (resultCode == RESULT_OK) {
					WindowManager wm = this.getWindowManager();
					// The thumbnail is scaled to the screen width, for example to 1080 px on a
					// 1080-wide display, saved as a file, and that file's URI is cropped.
					int width = wm.getDefaultDisplay().getWidth();
					Bitmap cameraBitmap = ImageUtil.zoomImgForW(
							(Bitmap) data.getExtras().get("data"), width);
					File saved = saveBitmapFile(cameraBitmap);
					if (saved == null) {
						Toast.makeText(instance, "图片保存失败", Toast.LENGTH_SHORT).show();
						break;
					}
					picPath = saved.getAbsolutePath();
					File temp = new File(picPath);
					startPhotoZoom(Uri.fromFile(temp));
				}
				break;

			case TO_SELECT_PHOTO:
				if (data != null) {

					setPicToView(data);
				}
				break;

			}

			super.onActivityResult(requestCode, resultCode, data);

		}
	}

	/**
	 * 裁剪图片
	 * 
	 * @param uri
	 */
	public void startPhotoZoom(Uri uri) {
		// Asks a crop activity for a 1:1 crop of 80 by 80 pixels, returned inline in the "data"
		// extra under request code 3.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 80);
		intent.putExtra("outputY", 80);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, TO_SELECT_PHOTO);
	}

	/**
	 * 上传头像
	 * 
	 * @param picdata
	 */
	private void setPicToView(Intent picdata) {
		// Scales the cropped bitmap to the screen width, writes it to a JPEG file and uploads it
		// with the account id. The listener makes the uploader call icon() with the new URL.
		Bundle extras = picdata.getExtras();

		if (extras != null) {
			WindowManager wm = this.getWindowManager();
			int width = wm.getDefaultDisplay().getWidth();
			Bitmap photo = ImageUtil.zoomImgForW(
					(Bitmap) extras.get("data"), width);
			new BitmapDrawable(photo);
			File saved = saveBitmapFile(photo);
			if (saved == null) {
				Toast.makeText(instance, "图片保存失败", Toast.LENGTH_SHORT).show();
				return;
			}
			picPath = saved.getAbsolutePath();
			SendFileAsy send = new SendFileAsy(
					instance);
			send.sendIcon_KG(instance,ApplicationCB.mApplication.userinfo.getAccount().getAccid()+"", picPath);
			send.setSendCloseOnListener(this);

		}
	}

	// 将图片存入内存卡里
	@SuppressLint("SimpleDateFormat")
	public File saveBitmapFile(Bitmap image) {
		// The file name is the current time to the second. "hh" is the 12-hour clock, so 2 am and
		// 2 pm both give the hour digits "02".
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
		String address = sDateFormat.format(new Date());

		File file = null;
		file = new File(FileUtils.SDPATH + address + ".JPEG");
		try {
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(file));
			// Written as JPEG at quality 50 into the directory held in FileUtils.SDPATH.
			image.compress(Bitmap.CompressFormat.JPEG, 50, bos);
			bos.flush();
			bos.close();
		} catch (IOException e) {
			// Any IOException, including failure to open the file, deletes the partial file and
			// returns null; both callers check for null and show a toast.
			file.delete();
			return null;
		}
		return file;

	}

}
