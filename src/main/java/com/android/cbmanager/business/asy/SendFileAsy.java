/*
 * Sends form data and optional file uploads to a remote service with xUtils HttpUtils, showing a
 * progress dialog and toasts around each POST. Two kinds of call exist: the news, edit and avatar
 * uploads report back through SendCloseOnListener, while every call to project.do reads a project
 * id from the reply and starts a chain. In that chain GetGuWenAsy delivers its result to MHandle,
 * which runs CreateOrderAsy and, once the order exists, opens ChatActivity with the gathered ids.
 * The fields instance, projectid, guwenImId and accsid are shared across these steps and
 * overwritten by each new call, so two project requests running at once on one object would mix
 * their ids. Listeners must be set before a reply arrives, because they are read only when a
 * callback runs.
 */
package com.android.cbmanager.business.asy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.activity.ChatActivity;
import com.android.cbmanager.business.HeaderParamsManger;
import com.android.cbmanager.business.entity.BaseResponse;
import com.android.cbmanager.business.entity.Need_New;
import com.android.cbmanager.business.entity.ResponseCreatOrede;
import com.android.cbmanager.business.entity.ResponseIcon;
import com.android.cbmanager.entity.H5Founder_packaging;
import com.android.cbmanager.entity.H5Interview;
import com.android.cbmanager.entity.H5LiveActivity;
import com.android.cbmanager.entity.H5Make;
import com.android.cbmanager.entity.H5Release;
import com.android.cbmanager.entity.H5Rzpropaganda;
import com.android.cbmanager.entity.H5Video1;
import com.android.cbmanager.entity.H5Video2;
import com.android.cbmanager.util.CustomProgressDialog;
import com.android.cbmanager.util.SPUtil;
import com.android.cbmanager.util.SafeHandler;
import com.android.cbmanager.view.MyProgressBarDialog;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/* 创建传播需求的网络请求 */
public class SendFileAsy {
	/**
	 * Context passed to the most recent send method. Dialogs, toasts, both async tasks and the
	 * chat Intent use it, and every send call replaces it.
	 */
	private Context instance;
	/**
	 * Created on the first send call with that call's context, then reused by later calls even
	 * when they pass a different context. Each request shows it in onStart and dismisses it in
	 * both outcomes.
	 */
	private MyProgressBarDialog progressDialog;
	/**
	 * Created lazily inside success callbacks and reused after that. It receives the results of
	 * GetGuWenAsy and CreateOrderAsy, and its switch in handleMessage moves the chain forward.
	 */
	private MHandle mHandle;
	/**
	 * A second dialog that covers the consultant and order chain after a project reply.
	 * startProgressDialog creates it and stopProgressDialog nulls it, so it exists only while the
	 * chain runs.
	 */
	private CustomProgressDialog progressDialognew;
	/**
	 * IM id taken from the BaseResponse handled in MHandle. It is saved through SPUtil, trimmed
	 * into accsid and passed to ChatActivity as "imid".
	 */
	private String guwenImId;
	/**
	 * guwenImId without its last two characters, for example "abcd12" becomes "abcd".
	 * CreateOrderAsy uses it as its account argument. This needs an id of at least two characters,
	 * otherwise substring throws.
	 */
	private String accsid;
	/**
	 * Set from getProjectid() on every project.do success. The same value then goes to
	 * GetGuWenAsy, CreateOrderAsy and the chat extra "xuqiuId".
	 */
	private String projectid;
	/**
	 * Constant sent to CreateOrderAsy and to ChatActivity as "type", so both see the same order
	 * kind.
	 */
	private String type = "project";
	/**
	 * Context from the constructor. Unlike instance it never changes, and MHandle uses it to store
	 * the IM id and to start ChatActivity.
	 */
	private Context context;

	/**
	 * Only the constructor context is stored here. Dialogs, the handler and the per-request
	 * context are all created or set later, by the send methods.
	 */
	public SendFileAsy(Context context) {
		super();
		this.context = context;
	}

	/* 创建新闻稿发布需求请求 */
	public void sendNews(Context mContext, String needid, Need_New neednew,
			String description, String myFile, String accid) {
		// Stored before the dialog is built and before the request is sent, because every callback
		// of this request reads the field rather than the parameter.
		instance = mContext;
		// A dialog already created by an earlier call is kept, so it stays tied to that call's
		// context.
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}
		String urlEntity = "http://service.example/api/submitCommand.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		// All form values go in the query string. Only the file goes in the body, which makes the
		// request multipart when the file is present.
		params.addQueryStringParameter("type_tid", needid);
		params.addQueryStringParameter("description", description);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("topic", neednew.getTopic());
		params.addQueryStringParameter("limit", neednew.getLimit());
		params.addQueryStringParameter("complete_date",
				neednew.getComplete_date());
		params.addQueryStringParameter("publish", neednew.getPublish());
		params.addQueryStringParameter("category_tid",
				neednew.getCategory_tid());
		params.addQueryStringParameter("categroy_name",
				neednew.getCategroy_name());
		// The file is attached only when the path is non-null, non-empty and exists on disk.
		// Otherwise the request is still sent, without a file part.
		if (myFile != null && !"".equals(myFile) && new File(myFile).exists()) {
			params.addBodyParameter("myFile", new File(myFile));
		}
		// A new HttpUtils is built for each request, so no client state is shared between calls.
		HttpUtils http = new HttpUtils();
		// The send returns at once. The callbacks below run later, when the request starts and
		// finishes.
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					// The dialog is shown only when the request actually starts, not when send is
					// called.
					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					// Upload progress is not reported. The dialog stays indeterminate until
					// success or failure.
					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// The dialog is dismissed first so it cannot stay on screen if the
						// listener closes the calling screen.
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT)
								.show();
						System.out.println("新闻稿上传  返回  responseInfo.rault  "
								+ responseInfo.result);
						// Only close is called here. This method never calls icon or icons, and
						// does nothing more when no listener is set.
						if (sendCloseOnListener != null) {
							sendCloseOnListener.close();
						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// On failure this method does not call close, so the calling screen stays
						// open for a retry. sendUpdateNews closes in both outcomes instead.
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT)
								.show();
					}
				});
	}

	/* 修改新闻稿发布需求请求 */
	public void sendUpdateNews(Context mContext, String needid,
			Need_New neednew, String description, String myFile,
			String accid, String did) {
		// Same form as sendNews plus "did", which picks the demand to edit. It posts to
		// editDemand.do instead of submitCommand.do.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}
		String urlEntity = "http://service.example/api/editDemand.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		params.addQueryStringParameter("type_tid", needid);
		params.addQueryStringParameter("description", description);
		// The demand id sits between description and accid. The query order is kept, but the
		// server is expected to read the values by name.
		params.addQueryStringParameter("did", did);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("topic", neednew.getTopic());
		params.addQueryStringParameter("limit", neednew.getLimit());
		params.addQueryStringParameter("complete_date",
				neednew.getComplete_date());
		params.addQueryStringParameter("publish", neednew.getPublish());
		params.addQueryStringParameter("category_tid",
				neednew.getCategory_tid());
		params.addQueryStringParameter("categroy_name",
				neednew.getCategroy_name());
		// Same file rule as sendNews, split into two ifs: a missing or empty path, or a file that
		// does not exist, sends no file part.
		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT)
								.show();
						// The raw reply is only logged. The edit result is not parsed, so success
						// here means the HTTP request succeeded.
						System.out.println("修改需求返回      " + responseInfo.result);
						if (sendCloseOnListener != null) {
							sendCloseOnListener.close();
						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT)
								.show();
						// The listener is closed on failure too, so the edit screen ends in either
						// outcome.
						if (sendCloseOnListener != null) {
							sendCloseOnListener.close();
						}
					}
				});
	}

	/* 上传看稿头像 */
	public void sendIcon_KG(Context mContext, String accid, String myFile) {
		// Uploads an avatar to upLoadlogo.do. On success the new head value from the reply goes to
		// the listener's icon method.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}
		String urlEntity = "http://service.example/api/upLoadlogo.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		// Unlike the demand requests, accid is URL-encoded here. String.valueOf turns a null accid
		// into "null" before encoding.
		try {
			params.addQueryStringParameter("accid",
					URLEncoder.encode(String.valueOf(accid), "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		System.out.println("上传头像    myFile  " + myFile);
		if (myFile != null && !"".equals(myFile)) {
			// The size is logged before the existence check. File.length returns 0 for a path that
			// does not exist.
			System.out.println("上传头像大小  new File(myFile)  "
					+ new File(myFile).length());
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						// The body is parsed with Gson into ResponseIcon. An empty body makes
						// fromJson return null, and the later getHead call would then throw.
						String json = responseInfo.result;
						Gson gson = new Gson();
						ResponseIcon ri = gson.fromJson(json,
								ResponseIcon.class);
						// The result of this call is discarded. The same getter is called again
						// below, where its value is used.
						ri.getHead();

						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT)
								.show();
						if (sendCloseOnListener != null) {
							// icon is called before close, so the listener gets the new head value
							// while its screen is still open.
							sendCloseOnListener.icon(ri.getHead());
							sendCloseOnListener.close();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT)
								.show();
						// On failure only close is called. No head value is passed.
						if (sendCloseOnListener != null) {
							sendCloseOnListener.close();
						}
					}
				});
	}

	/* 上传顾问头像 */
	public void sendIcon_ZK(Context mContext, String accid, String myFile) {
		// Same flow as sendIcon_KG, but it posts to upLoadHead.do and reports through icons
		// instead of icon. This lets one listener tell the two uploads apart.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}
		String urlEntity = "http://service.example/api/upLoadHead.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		try {
			// The same encoding rule applies as in sendIcon_KG: null becomes "null", and if
			// encoding fails the accid is left out.
			params.addQueryStringParameter("accid",
					URLEncoder.encode(String.valueOf(accid), "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						String json = responseInfo.result;
						Gson gson = new Gson();
						// Parsed the same way as the other avatar reply. An empty body gives null
						// here too.
						ResponseIcon ri = gson.fromJson(json,
								ResponseIcon.class);
						ri.getHead();

						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT).show();
						if (sendCloseOnListener != null) {
							// icons, not icon, marks this reply as coming from this upload, and
							// close follows.
							sendCloseOnListener.icons(ri.getHead());
							sendCloseOnListener.close();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT).show();
						if (sendCloseOnListener != null) {
							sendCloseOnListener.close();
						}
					}
				});
	}

	/* 传播投资画册需求请求 */
	public void send_financing(Context mContext,
			H5Rzpropaganda mH5Rzpropaganda, String type_id, String accid,
			String description, String myFile) {
		// This is the first of the project.do requests. Each one posts its own form fields, then
		// on success reads projectid and starts the consultant and order chain through MHandle.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}

		// The same endpoint serves every project demand. The server tells them apart by type_tid.
		String urlEntity = "http://service.example/api/project.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("topic", mH5Rzpropaganda.getTopic());
		params.addQueryStringParameter("financing",
				mH5Rzpropaganda.getFinancing());
		params.addQueryStringParameter("content_product",
				mH5Rzpropaganda.getContent_product());
		params.addQueryStringParameter("communi_channel",
				mH5Rzpropaganda.getCommuni_channel());
		params.addQueryStringParameter("limit", mH5Rzpropaganda.getLimit());
		params.addQueryStringParameter("publish", mH5Rzpropaganda.getPublish());
		// spread_period comes from the form object, as does every other value here except accid,
		// type_tid, description and comment.
		params.addQueryStringParameter("spread_period",
				mH5Rzpropaganda.getSpread_period());

		params.addQueryStringParameter("type_tid", type_id);
		params.addQueryStringParameter("description", description);
		// comment is always sent empty by the project requests.
		params.addQueryStringParameter("comment", "");
		// The path is logged even when it is null or empty, before the file check.
		System.out.println("上传的文件  myFile   " + myFile);
		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// The upload dialog is closed before the chain starts. The chain then has
						// its own dialog.
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT).show();
						System.out.println("上传文件返回  responseInfo.result  "
								+ responseInfo.result);
						Gson gson = new Gson();
						// The reply must be JSON with a project id. An empty body makes aRespInfo
						// null and the next line throw.
						BaseResponse aRespInfo = gson.fromJson(
								responseInfo.result, BaseResponse.class);

						// Overwrites the shared field. MHandle reads it later for the order and
						// for the chat extras.
						projectid = aRespInfo.getProjectid();
						// The handler is created once and reused by every later chain on this
						// object.
						if (mHandle == null) {
							mHandle = new MHandle(instance);
						}
						// The current user's accid is read from the application's userinfo, not
						// from the accid parameter. Adding "" turns it into a String.
						new GetGuWenAsy(instance, projectid, ApplicationCB.mApplication.userinfo
								.getAccount().getAccid() + "").execute(mHandle);
						// This method and send_control open the chain dialog here. It stays up
						// until MHandle calls stopProgressDialog on a missing IM id or after the
						// order is created.
						startProgressDialog();

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT).show();
					}
				});
	}

	/* 传播创始人包装需求请求 */
	public void send_founderpack(Context mContext,
			H5Founder_packaging mH5Founder_packaging, String type_id,
			String accid, String description, String myFile) {
		// Same flow as send_financing, with founder packaging fields and no financing field.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}

		String urlEntity = "http://service.example/api/project.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("type_tid", type_id);
		params.addQueryStringParameter("description", description);
		params.addQueryStringParameter("comment", "");

		// These are the founder form fields. Their names must match the keys the server reads for
		// this type_tid.
		params.addQueryStringParameter("topic",
				mH5Founder_packaging.getTopic());
		params.addQueryStringParameter("content_product",
				mH5Founder_packaging.getContent_product());
		params.addQueryStringParameter("communi_channel",
				mH5Founder_packaging.getCommuni_channel());
		params.addQueryStringParameter("limit", mH5Founder_packaging.getLimit());
		params.addQueryStringParameter("publish",
				mH5Founder_packaging.getPublish());
		params.addQueryStringParameter("spread_period",
				mH5Founder_packaging.getSpread_period());
		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT).show();

						Gson gson = new Gson();
						BaseResponse aRespInfo = gson.fromJson(
								responseInfo.result, BaseResponse.class);
						projectid = aRespInfo.getProjectid();
						if (mHandle == null) {
							mHandle = new MHandle(instance);
						}

						// Starts the consultant lookup the same way as send_financing, using the
						// user id stored in the application.
						new GetGuWenAsy(instance, projectid, ApplicationCB.mApplication.userinfo
								.getAccount().getAccid() + "").execute(mHandle);
						// Unlike send_financing, this calls stop rather than start. No chain
						// dialog is shown, and any one left from an earlier chain is dismissed.
						stopProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT).show();
					}
				});
	}

	/* 传播媒体专访需求请求 */
	public void send_interview(Context mContext,
			H5Interview mH5Interview, String type_id, String accid,
			String description, String myFile) {
		// The interview form adds domain and media_kind. The rest of the flow matches
		// send_founderpack.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}

		String urlEntity = "http://service.example/api/project.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("type_tid", type_id);
		params.addQueryStringParameter("description", description);
		params.addQueryStringParameter("comment", "");

		params.addQueryStringParameter("topic", mH5Interview.getTopic());
		// domain and media_kind are sent by name. send_control sends the same keys with empty
		// values.
		params.addQueryStringParameter("domain", mH5Interview.getDomain());
		params.addQueryStringParameter("media_kind",
				mH5Interview.getMedia_kind());
		params.addQueryStringParameter("limit", mH5Interview.getLimit());
		params.addQueryStringParameter("publish", mH5Interview.getPublish());
		params.addQueryStringParameter("spread_period",
				mH5Interview.getSpread_period());
		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT).show();

						Gson gson = new Gson();
						BaseResponse aRespInfo = gson.fromJson(
								responseInfo.result, BaseResponse.class);
						projectid = aRespInfo.getProjectid();
						if (mHandle == null) {
							mHandle = new MHandle(instance);
						}
						// Same chain start as the other project requests, with projectid taken
						// from this reply.
						new GetGuWenAsy(instance, projectid, ApplicationCB.mApplication.userinfo
								.getAccount().getAccid() + "").execute(mHandle);
						// Dismisses any chain dialog, so this request runs its chain without one.
						stopProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT).show();
					}
				});
	}

	/* 线上线下活动需求请求 */
	public void send_off_online(Context mContext,
			H5LiveActivity mH5LiveActivity, String type_id, String accid,
			String description, String myFile) {
		// The activity form sends substance and activity_kind. It has no spread_period, unlike
		// most other project forms.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}

		String urlEntity = "http://service.example/api/project.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("type_tid", type_id);
		params.addQueryStringParameter("description", description);
		params.addQueryStringParameter("comment", "");

		params.addQueryStringParameter("topic", mH5LiveActivity.getTopic());
		// substance and activity_kind come from the form object and are sent under those names.
		params.addQueryStringParameter("substance",
				mH5LiveActivity.getSubstance());
		params.addQueryStringParameter("activity_kind",
				mH5LiveActivity.getActivity_kind());
		params.addQueryStringParameter("limit", mH5LiveActivity.getLimit());
		params.addQueryStringParameter("publish", mH5LiveActivity.getPublish());
		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT).show();

						Gson gson = new Gson();
						BaseResponse aRespInfo = gson.fromJson(
								responseInfo.result, BaseResponse.class);
						projectid = aRespInfo.getProjectid();
						if (mHandle == null) {
							mHandle = new MHandle(instance);
						}
						// Same chain start as the other project requests.
						new GetGuWenAsy(instance, projectid, ApplicationCB.mApplication.userinfo
								.getAccount().getAccid() + "").execute(mHandle);
						// As in the other stop-calling variants, the chain runs without a dialog.
						stopProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT).show();
					}
				});
	}

	/* 行业刊发需求请求 */
	public void send_issue(Context mContext, H5Release mH5Release,
			String type_id, String accid, String description, String myFile) {
		// The release form sends publish_channel. The other fields match the shared project set.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}

		String urlEntity = "http://service.example/api/project.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("type_tid", type_id);
		params.addQueryStringParameter("description", description);
		params.addQueryStringParameter("comment", "");

		params.addQueryStringParameter("topic", mH5Release.getTopic());
		// publish_channel is the only field specific to this form.
		params.addQueryStringParameter("publish_channel",
				mH5Release.getPublish_channel());
		params.addQueryStringParameter("limit", mH5Release.getLimit());
		params.addQueryStringParameter("publish", mH5Release.getPublish());
		params.addQueryStringParameter("spread_period",
				mH5Release.getSpread_period());
		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT).show();

						Gson gson = new Gson();
						BaseResponse aRespInfo = gson.fromJson(
								responseInfo.result, BaseResponse.class);
						projectid = aRespInfo.getProjectid();
						if (mHandle == null) {
							mHandle = new MHandle(instance);
						}
						// Same chain start as the other project requests.
						new GetGuWenAsy(instance, projectid, ApplicationCB.mApplication.userinfo
								.getAccount().getAccid() + "").execute(mHandle);
						// Stop, not start: no chain dialog is shown for this request.
						stopProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT).show();
					}
				});
	}

	/* 视频拍摄需求 */
	public void send_video1(Context mContext, H5Video1 mH5video_1,
			String type_id, String accid, String description, String myFile) {
		// The video shooting form adds mins to the shared fields.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}

		String urlEntity = "http://service.example/api/project.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("type_tid", type_id);
		params.addQueryStringParameter("description", description);
		params.addQueryStringParameter("comment", "");

		params.addQueryStringParameter("topic", mH5video_1.getTopic());
		params.addQueryStringParameter("content_product",
				mH5video_1.getContent_product());
		params.addQueryStringParameter("limit", mH5video_1.getLimit());
		// mins is also sent by send_video2, taken from its own form object.
		params.addQueryStringParameter("mins", mH5video_1.getMins());
		params.addQueryStringParameter("publish", mH5video_1.getPublish());
		params.addQueryStringParameter("spread_period",
				mH5video_1.getSpread_period());
		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT).show();

						Gson gson = new Gson();
						BaseResponse aRespInfo = gson.fromJson(
								responseInfo.result, BaseResponse.class);
						projectid = aRespInfo.getProjectid();
						if (mHandle == null) {
							mHandle = new MHandle(instance);
						}
						// Same chain start as the other project requests.
						new GetGuWenAsy(instance, projectid, ApplicationCB.mApplication.userinfo
								.getAccount().getAccid() + "").execute(mHandle);
						stopProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT).show();
					}
				});

	}

	/* 视频直播需求 */
	public void send_video2(Context mContext, H5Video2 mH5video_2,
			String type_id, String accid, String description, String myFile) {
		// The live video form sends live_content and live_date in place of spread_period.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}

		String urlEntity = "http://service.example/api/project.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("type_tid", type_id);
		params.addQueryStringParameter("description", description);
		params.addQueryStringParameter("comment", "");

		params.addQueryStringParameter("topic", mH5video_2.getTopic());
		params.addQueryStringParameter("live_content",
				mH5video_2.getLive_content());
		params.addQueryStringParameter("limit", mH5video_2.getLimit());
		params.addQueryStringParameter("mins", mH5video_2.getMins());
		params.addQueryStringParameter("publish", mH5video_2.getPublish());
		// live_date is passed through as the form object returns it. No formatting is done here.
		params.addQueryStringParameter("live_date", mH5video_2.getLive_date());

		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}

		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT).show();

						Gson gson = new Gson();
						BaseResponse aRespInfo = gson.fromJson(
								responseInfo.result, BaseResponse.class);
						projectid = aRespInfo.getProjectid();
						if (mHandle == null) {
							mHandle = new MHandle(instance);
						}
						// Same chain start as the other project requests.
						new GetGuWenAsy(instance, projectid, ApplicationCB.mApplication.userinfo
								.getAccount().getAccid() + "").execute(mHandle);
						stopProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT).show();
					}
				});

	}

	/* 定制化H5需求请求 */
	public void send_h5(Context mContext, H5Make mh5Make, String type_id,
			String accid, String description, String myFile) {
		// Custom H5 form. This is the only variant whose success toast uses LENGTH_LONG.
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}

		String urlEntity = "http://service.example/api/project.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("type_tid", type_id);
		params.addQueryStringParameter("description", description);
		params.addQueryStringParameter("comment", "");

		// topic, content_product, limit, publish and spread_period come from the form object.
		params.addQueryStringParameter("topic", mh5Make.getTopic());
		params.addQueryStringParameter("content_product",
				mh5Make.getContent_product());
		params.addQueryStringParameter("limit", mh5Make.getLimit());
		params.addQueryStringParameter("publish", mh5Make.getPublish());
		params.addQueryStringParameter("spread_period",
				mh5Make.getSpread_period());

		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}

		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_LONG).show();

						Gson gson = new Gson();
						BaseResponse aRespInfo = gson.fromJson(
								responseInfo.result, BaseResponse.class);
						projectid = aRespInfo.getProjectid();
						if (mHandle == null) {
							mHandle = new MHandle(instance);
						}
						// Same chain start as the other project requests.
						new GetGuWenAsy(instance, projectid, ApplicationCB.mApplication.userinfo
								.getAccount().getAccid() + "").execute(mHandle);
						stopProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT).show();
					}
				});

	}

	/**
	 * Posts a project with fixed values for everything except topic, accid, description and the
	 * file. It then runs the chain with a dialog, as send_financing does.
	 */
	public void send_control(Context mContext, String topic, String accid,
			String description, String myFile) {
		instance = mContext;
		if (progressDialog == null) {
			progressDialog = new MyProgressBarDialog(instance);
		}
		String urlEntity = "http://service.example/api/project.do";
		RequestParams params = new RequestParams();
		HeaderParamsManger.addHeadParams(ApplicationCB.mApplication, params);
		params.addQueryStringParameter("accid", accid);
		params.addQueryStringParameter("topic", topic);
		// domain, media_kind and spread_period are sent empty. limit, publish and type_tid below
		// are fixed strings, so the caller cannot change them.
		params.addQueryStringParameter("domain", "");
		params.addQueryStringParameter("media_kind", "");
		params.addQueryStringParameter("spread_period", "");
		params.addQueryStringParameter("limit", "0-0");
		params.addQueryStringParameter("publish", "2");
		// This fixed type_tid is the only value that sets the demand type for this request.
		params.addQueryStringParameter("type_tid", "658");
		params.addQueryStringParameter("description", description);
		params.addQueryStringParameter("comment", "");
		// Logged before the file check, so a null path is logged as well.
		System.out.println("上传的文件  myFile   " + myFile);
		if (myFile != null && !"".equals(myFile)) {
			if (new File(myFile).exists()) {
				params.addBodyParameter("myFile", new File(myFile));
			}
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpMethod.POST, urlEntity, params,
				new RequestCallBack<String>() {

					public void onStart() {
						progressDialog.show();
						Toast.makeText(instance, "上传中...", Toast.LENGTH_SHORT)
								.show();
					}

					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						progressDialog.dismiss();
						Toast.makeText(instance, "成功", Toast.LENGTH_SHORT).show();
						System.out.println("上传文件返回  responseInfo.result  "
								+ responseInfo.result);
						Gson gson = new Gson();
						// Parsed into BaseResponse as in the other project requests. An empty body
						// gives null.
						BaseResponse aRespInfo = gson.fromJson(
								responseInfo.result, BaseResponse.class);

						projectid = aRespInfo.getProjectid();
						if (mHandle == null) {
							mHandle = new MHandle(instance);
						}
						// Starts the consultant lookup for the new projectid with the logged-in
						// user's id.
						new GetGuWenAsy(instance, projectid, ApplicationCB.mApplication.userinfo
								.getAccount().getAccid() + "").execute(mHandle);
						// Shows the chain dialog, which MHandle later closes.
						startProgressDialog();

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						Toast.makeText(instance, "失败", Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * Set through setSendFinaOnListener. MHandle calls it only after an order is created.
	 */
	private SendFinaOnListener mSendFinaOnListener;
	/**
	 * Shared by every upload method and by MHandle, so a single listener hears close from all of
	 * them.
	 */
	private SendCloseOnListener sendCloseOnListener;
	/**
	 * Set through setSendInterviewOnListenerOnListener. MHandle calls it before the fina listener
	 * once the order is created.
	 */
	private SendInterviewOnListener mSendInterviewOnListener;

	/**
	 * Called with no arguments once the order chain finishes, just before the chat screen opens.
	 */
	public interface SendFinaOnListener {
		abstract void finasucc();
	}

	/**
	 * close ends the caller's screen. icon receives the head value from sendIcon_KG and icons
	 * receives it from sendIcon_ZK, and both are called before close.
	 */
	public interface SendCloseOnListener {
		abstract void close();

		abstract void icon(String head);

		abstract void icons(String head);
	}

	/**
	 * Same signature as SendFinaOnListener, but it is a separate field, so a caller can register
	 * both.
	 */
	public interface SendInterviewOnListener {
		abstract void finasucc();
	}

	/**
	 * Replaces any earlier listener. Only one can be registered at a time.
	 */
	public void setSendFinaOnListener(SendFinaOnListener mSendFinaOnListener) {
		this.mSendFinaOnListener = mSendFinaOnListener;
	}

	/**
	 * Replaces any earlier listener. It is read when each callback runs, so setting it after a
	 * send still takes effect if the reply has not yet arrived.
	 */
	public void setSendCloseOnListener(SendCloseOnListener sendCloseOnListener) {
		this.sendCloseOnListener = sendCloseOnListener;
	}

	/**
	 * Replaces any earlier interview listener.
	 */
	public void setSendInterviewOnListenerOnListener(
			SendInterviewOnListener mSendInterviewOnListener) {
		this.mSendInterviewOnListener = mSendInterviewOnListener;
	}

	/**
	 * Runs the two remaining steps of the chain. It reads and writes the outer object's fields, so
	 * it works only with the object that created it.
	 */
	@SuppressLint("HandlerLeak")
	private class MHandle extends SafeHandler {

		/**
		 * The context is passed to SafeHandler. This class keeps no reference of its own.
		 */
		public MHandle(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Message msg) {

			// The superclass handler runs before the switch. Codes with no case below are ignored.
			super.handleMessage(msg);
			int id = msg.what;
			switch (id) {
			// 获取到顾问IM账号后创建订单
			case 1000043:
				// Here msg.obj is expected to be a BaseResponse. Any other type throws
				// ClassCastException.
				BaseResponse br = (BaseResponse) msg.obj;
				guwenImId = br.getImid();
				// A null or empty IM id ends the chain here: no order is created and only the
				// chain dialog is closed.
				if (guwenImId != null && !"".equals(guwenImId)) {
					SPUtil.SetGuWenImIdSP(guwenImId, context);
					// Drops the last two characters of the IM id to get the account passed to
					// CreateOrderAsy.
					accsid = guwenImId.substring(0, guwenImId.length() - 2);
					// This code runs on mHandle itself, so the field is normally set already and
					// the existing handler is reused.
					if (mHandle == null) {
						mHandle = new MHandle(instance);
					}
					// The order is built from accsid, the logged-in user id, the projectid saved
					// from the project reply, and the fixed type.
					new CreateOrderAsy(instance, accsid, ApplicationCB.mApplication.userinfo.getAccount()
							.getAccid() + "", projectid, type).execute(mHandle);
				} else {
					stopProgressDialog();
				}
				break;
			// 订单创建完成后进入与顾问的聊天界面
			case 1000027:
				// The dialog is closed first. The listeners are then notified in a fixed order,
				// interview, fina, then close, all before the chat opens.
				stopProgressDialog();
				if (mSendInterviewOnListener != null) {
					mSendInterviewOnListener.finasucc();
				}
				if (mSendFinaOnListener != null) {
					mSendFinaOnListener.finasucc();
				}
				if (sendCloseOnListener != null) {
					sendCloseOnListener.close();
				}
				// Here msg.obj is expected to be a ResponseCreatOrede. A null order inside it
				// would make getOid throw.
				ResponseCreatOrede rco = (ResponseCreatOrede) msg.obj;
				String orderid = rco.getOrder().getOid();

				System.out.println("xuqiuId   " + projectid);
				System.out.println("imid   " + guwenImId);
				System.out.println("orderid   " + orderid);
				System.out.println("type   " + type);

				// The Intent targets ChatActivity using instance, but it is started from the
				// constructor context.
				Intent intent = new Intent(instance, ChatActivity.class);
				// projectid, guwenImId and type come from shared fields set earlier in the same
				// chain, not from the message.
				intent.putExtra("xuqiuId", projectid);
				// Fixed display name and image key for the consultant in the chat screen.
				intent.putExtra("name", "传播管家顾问");
				intent.putExtra("imgurl", "guwen");

				intent.putExtra("imid", guwenImId);
				intent.putExtra("orderid", orderid);
				intent.putExtra("type", type);
				// "from" is set to the fixed value "GW" for every chat opened from this handler.
				intent.putExtra("from", "GW");
				context.startActivity(intent);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Reuses the current chain dialog if there is one. Otherwise it creates one with instance, so
	 * it belongs to the latest caller's context.
	 */
	private void startProgressDialog() {
		if (progressDialognew == null) {
			progressDialognew = CustomProgressDialog.createDialog(instance);
		}
		progressDialognew.show();
	}

	/**
	 * Dismisses the dialog and clears the field, so the next start builds a new one. Calling this
	 * with no dialog does nothing.
	 */
	private void stopProgressDialog() {
		if (progressDialognew != null) {
			progressDialognew.dismiss();
			progressDialognew = null;
		}
	}

}
