/*
 * Lets the user capture or pick an image, uploads it, and shows the local file as a preview once
 * the server accepts it. A tap on the container opens a two-item dialog that hands off to
 * `ImageSelector`. The camera or gallery result is forwarded through `onActivityResult` and comes
 * back as `onCaptured` or `onSelected`, which post the file with a generated order number. The
 * upload reply goes to `responseHander`, and on success `onUploaded` stores the URL and decodes
 * `imgFile` into `imgIv`. `imgUrl` and `imgFile` are shared by the click handling, the upload
 * callbacks and the getters.
 */
package com.dorrafen.micropay.sdk.view;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.cbmanager.R;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.util.HttpsResponseHandler;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.TransferData;
import com.dorrafen.micropay.view.BaseViewManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class ImageUploadFragment extends Fragment
		implements DialogInterface.OnClickListener, View.OnClickListener, ImageCaptureView, ImageSelectorView,
		UploadFileView {

	/**
	 * A single static formatter, so every order number starts with a 17-digit millisecond
	 * timestamp.
	 */
	private static SimpleDateFormat orderNo_formater = new SimpleDateFormat("yyyyMMddHHmmssSSS");
	public static final String ORDER_NO_ARG = "argument";
	/**
	 * Holds the drawable shown as the placeholder, set either by `setExampleImage` or by the
	 * delete action.
	 */
	Drawable exampleImageResId;
	protected HttpsResponseHandler responseHander;
	private RelativeLayout containerRl;
	private ProgressBar loadingPb;
	/**
	 * While empty or null, a container tap opens the source dialog; once set by a successful
	 * upload, the tap loads a view through `BaseViewManager` instead.
	 */
	String imgUrl;
	/**
	 * Set before the upload is posted so that `onUploaded` can decode the same file for the
	 * preview.
	 */
	private File imgFile;
	/**
	 * 上传标示
	 */
	ImageView imgIv, clearIv;
	ImageSelector imageSelector;

	/**
	 * 生成订单号
	 */
	public static String genOrderNo() {
		/**
		 * 当前时间 + 100以内的随机数 + "_DEMOSHOP"
		 */
		return (orderNo_formater.format(new Date()) + new Random().nextInt(100) + "_DEMOSHOP");
	}

	public ImageUploadFragment() {
		// Required empty public constructor
	}

	public static ImageUploadFragment newInstance(String orderNo) {
		Bundle args = new Bundle();
		args.putString(ORDER_NO_ARG, orderNo);
		ImageUploadFragment fragment = new ImageUploadFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The fragment itself serves as all three callback views. The activity must be a
		// `BaseActivity`, or the cast throws.
		imageSelector = new ImageSelector(this,
				this,
				this,
				(BaseActivity)getActivity());

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is passed on so `ImageSelector` can turn a camera or gallery result into
		// `onCaptured` or `onSelected`.
		imageSelector.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCaptured(File file) {
		imgFile = file;
		// Each upload gets a fresh order number from `genOrderNo`, and the reply is routed to
		// `responseHander`, which is built in `onCreate`.
		SdkClient.post(SdkClient.upImageFile(file, genOrderNo()), responseHander, true);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == containerRl.getId()) {
			if (!TextUtils.isEmpty(imgUrl)) {
				BaseViewManager.loadView((BaseActivity) getActivity(), 29);
			} else {
				Log.d("ImageUploadFragment", "-----has clicked dateitem");
				// 唤起选择上传方式的dialog
				showSelectionDialog();
			}
		} else if (v.getId() == clearIv.getId()) {
			// Confirming the delete restores the example drawable, hides the clear button and
			// empties `imgUrl`, so the next container tap opens the source dialog again. `imgFile`
			// is left as it was.
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("提示");
			builder.setMessage("是否需要删除该图片？");
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					exampleImageResId = ResLoader.getDrawable(R.drawable.upload_picture_example);
					imgIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					imgIv.setImageDrawable(exampleImageResId);
					clearIv.setVisibility(View.GONE);
					imgUrl = "";
				}
			});
			builder.setNegativeButton("取消", null);
			builder.show();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
		// Built in `onCreate`, so it exists before any upload can be posted. Only replies with the
		// upload request code are acted on.
		responseHander = new HttpsResponseHandler(getClass(), this, null) {

			@Override
			protected void handResponse(TransferData data) {
				super.handResponse(data);
				switch (data.getRequestCode()) {
					case SdkClient.action_uoloadfile:
						// On success the server's "imageUrl" goes to `onUploaded`; otherwise the
						// server's "resultMessage" is shown as a toast.
						if (data.getData().optBoolean("isSuccess")) {
							onUploaded(data.getData().optString("imageUrl"));
						} else {
							Toast.makeText(getActivity(), data.getData().optString("resultMessage"),
									Toast.LENGTH_SHORT).show();
						}
						break;
					default:
						break;
				}
			}
		};
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return (View) ResLoader.getLayout(R.layout.activity_monitor_need);
	}

	@Override
	public void onSelected(File file) {
		imgFile = file;
		SdkClient.post(SdkClient.upImageFile(file, genOrderNo()), responseHander, true);
	}

	/**
	 * 图片上传成功后回调
	 */
	@Override
	public void onUploaded(String imgUrl) {
		// Only URLs ending in ".jpg" or ".png" are accepted. For example, "x.jpeg" gets a toast
		// and `imgUrl` keeps its previous value. The preview is decoded from the local file, not
		// downloaded.
		if (imgUrl.endsWith(".jpg") || imgUrl.endsWith(".png")) {
			this.imgUrl = imgUrl;
			imgIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imgIv.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));
			clearIv.setVisibility(View.VISIBLE);
		} else {
			Toast.makeText(getActivity(), "不支持的照片格式", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views are bound here, so `setExampleImage` and the click handling work only after
		// `onViewCreated` has run.
		containerRl = (RelativeLayout) view.findViewById(R.id.container_rl);
		clearIv = (ImageView) view.findViewById(R.id.clear_iv);
		imgIv = (ImageView) view.findViewById(R.id.img_iv);
		loadingPb = (ProgressBar) view.findViewById(R.id.loading_pb);
		containerRl.setOnClickListener(this);
		clearIv.setOnClickListener(this);
	}

	/**
	 * 设置示例图片
	 *
	 * @param resId 示例图片R文件里的id
	 */
	public void setExampleImage(int resId) {
		exampleImageResId = ResLoader.getDrawable(resId);
		imgIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		imgIv.setImageDrawable(exampleImageResId);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showRetry() {

	}

	@Override
	public void hideRetry() {

	}

	@Override
	public void showMsg(String msg) {

	}

	@Override
	public Context getContext() {
		return null;
	}

	public String getImgUrl() {
		// Every "view" in the URL becomes "pic"; for example, "h/view/1.jpg" becomes
		// "h/pic/1.jpg". A null URL stays null and an empty one stays empty.
		return imgUrl == null ? null : imgUrl.replace("view", "pic");
	}

	public String getLocalPath() {
		String path = null;
		// Gives a path only while the file still exists as a regular file; otherwise it returns
		// null.
		if (imgFile != null && imgFile.isFile() && imgFile.exists()) {
			path = imgFile.getAbsolutePath();
		}
		return path;
	}

	public void showSelectionDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("选择图片");
		builder.setItems(new String[] { "拍照", "从相册选择" }, new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Item 0 opens the camera through `ImageSelector`, item 1 the file selector; the
				// dialog is dismissed either way.
				switch (which) {
					case 0: // 拍照
						imageSelector.open();
						break;
					case 1: // 打开相册
						imageSelector.openFileSelector();
						break;
				}
				dialog.dismiss();
			}
		});
		builder.create();
		builder.show();
	}
}
