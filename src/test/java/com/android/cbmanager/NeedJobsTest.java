/*
 * Covers the demand side of the app through Robolectric: home and Found links, publishing needs
 * and projects through H5 forms, and the my-needs list. It also covers editing a need, writer
 * search, collecting a writer and chatting with one. loggedIn stores a fresh account with a chosen
 * firm name and adds a second account as the writer before launching. H5 pages are driven by
 * feeding URLs to their WebViews through send, link, tap, submit and pick. Results a picker or
 * form returns are handed back by hand with receiveResult. Server state is seeded with post and
 * checked through the Backend's maps; mine finds the user's latest record.
 */
package com.android.cbmanager;

import static com.android.cbmanager.StartTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.ListView;

import com.android.cbmanager.activity.CaseInformationActivity;
import com.android.cbmanager.activity.CaseMoreActivity;
import com.android.cbmanager.activity.ChatActivity;
import com.android.cbmanager.activity.ChatKFActivity;
import com.android.cbmanager.activity.ControlActivity;
import com.android.cbmanager.activity.InvolvedField_Activity;
import com.android.cbmanager.activity.LoginActivity;
import com.android.cbmanager.activity.MainActivity;
import com.android.cbmanager.activity.NeedClassyActivity;
import com.android.cbmanager.activity.Need_Show_Activity;
import com.android.cbmanager.activity.Need_Write_Activity;
import com.android.cbmanager.activity.Need_Write_project_Activity;
import com.android.cbmanager.activity.SearchActivity;
import com.android.cbmanager.activity.WriterInformation_Activity;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.fragment.Foundfragment;
import com.android.cbmanager.stub.Backend;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Needs: home links, publishing, my needs, editing, the Found tab, search and the writer page. */
@RunWith(RobolectricTestRunner.class)
public class NeedJobsTest {

	private Backend backend;
	private Application app;
	/**
	 * Set by loggedIn. mine and post use it to find and create this user's records, so tests must
	 * call loggedIn before either.
	 */
	private String accid;
	/**
	 * Account id of the second account loggedIn creates; pages, links and orders name it as the
	 * writer.
	 */
	private String writer;

	@Before
	public void setUp() {
		backend = TestBackend.get();
		app = RuntimeEnvironment.getApplication();
		skipGuide();
		new UserOperation(app).deleteUser(); // the app's database outlives a test
	}

	@Test
	public void homeLinks() throws Exception {
		MainActivity main = launch(); // logged out: cases open, the rest asks for a login
		WebView page = web(current(main), R.id.webView1);
		// Without a login the home page loads the banner index page.
		assertEquals("http://portal.example/banner/index", shadowOf(page).getLastLoadedUrl());
		assertTrue(tap(main, page, "http://portal.example/servant/more") instanceof CaseMoreActivity);
		assertTrue(tap(main, page, "http://portal.example/servant/Lookcase?caseid=1") instanceof CaseInformationActivity);
		// The monitoring link needs a login: here it opens LoginActivity, and below, once logged
		// in, the same link opens ControlActivity.
		assertTrue(tap(main, page, "http://portal.example/demand/forword?tid=658") instanceof LoginActivity);

		// A second launch, now as a stored user, replaces main; page must be fetched again from
		// the new activity.
		main = loggedIn("某公司");
		page = web(current(main), R.id.webView1);
		assertTrue(tap(main, page, "http://portal.example/demand/forword?tid=658") instanceof ControlActivity);
		assertTrue(tap(main, page, "http://portal.example/kefu#") instanceof ChatKFActivity);
		assertTrue(tap(main, page, "http://service.example/demand/forword?tid=662&title=661") instanceof Need_Write_Activity);
	}

	@Test
	public void publishNeed() throws Exception {
		MainActivity main = loggedIn("某公司");
		WebView home = web(current(main), R.id.webView1);
		// link returns the started intent rather than an activity, so the intent can later route
		// the form's result back to main.
		Intent formIntent = link(main, home, "http://service.example/demand/forword?tid=662&title=661");
		Activity form = open(formIntent);
		WebView page = web(form, R.id.webView);
		// The picker's values and names come back joined as value-name and passed to the page's
		// setparam script: values=12 with names=设计 gives setparam('12-设计').
		pick(form, page, "http://service.example/demand/jump?param=category", "values=12&names=设计");
		assertEquals("javascript:setparam('12-设计')", shadowOf(page).getLastLoadedUrl());
		type(form, R.id.et_need_text, "写一篇新闻稿");
		// Save does not submit by itself; it makes the page run q(), and the page's answer arrives
		// as a link, sent by hand below.
		click(form, R.id.ll_save);
		assertEquals("javascript:q()", shadowOf(page).getLastLoadedUrl());
		send(page, "http://service.example/demand/help"); // a plain link: no crash, nothing sent
		assertFalse(form.isFinishing());

		// The payload is the type_tid 661 followed directly by the form's JSON. The description is
		// checked against the text typed into et_need_text, not against any field of the JSON.
		submit(page, "661{\"topic\":\"新品发布\",\"category_tid\":\"12\",\"complete_date\":\"2030-01-01\","
				+ "\"publish\":\"1\",\"limit\":\"500-1000\",\"categroy_name\":\"设计\"}");
		until(form::isFinishing);
		assertEquals("提交成功", latestToast());
		Map<String, Object> d = mine(backend.demands);
		assertEquals("新品发布", d.get("topic"));
		assertEquals("写一篇新闻稿", d.get("description"));
		// Returning the form's result to main is what switches it to the Found tab; the idle lets
		// that switch take place.
		shadowOf(main).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		idle(100);
		assertTrue(current(main) instanceof Foundfragment);

		Activity mine = myNeeds(main);
		// The new need is the first row of the my-needs list.
		assertEquals("新品发布", text(row(mine, R.id.need_list, 0), R.id.tv_needtitle));
	}

	@Test
	public void publishProjectWithVoiceOpensCounsellorChat() throws Exception {
		MainActivity main = loggedIn("某公司");
		// tid=653 opens the project form directly from the home page, with no picker step.
		Activity form = tap(main, web(current(main), R.id.webView1), "http://service.example/demand/forword?tid=653");
		record(form);
		assertEquals(View.VISIBLE, form.findViewById(R.id.iv_need_play).getVisibility());

		submit(web(form, R.id.webView), "653{\"topic\":\"融资宣传\",\"financing\":\"A轮\","
				+ "\"content_product\":\"1-画册\","
				+ "\"communi_channel\":\"2-网络\",\"limit\":\"1000以上\",\"publish\":\"1\",\"spread_period\":\"30\"}");
		// The project submit opens a chat rather than returning to main. Its imid is the
		// counselor's account id with "_0" added, so the chat goes to the counselor.
		Intent chat = started(form);
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(backend.counselorAccid + "_0", chat.getStringExtra("imid"));
		assertTrue(form.isFinishing()); // the form is told the submit finished
		Map<String, Object> p = backend.projects.get(chat.getStringExtra("xuqiuId"));
		assertEquals("融资宣传", p.get("topic"));
		assertTrue(((String) p.get("voice_location")).startsWith("http://"));
		// The order made for the user points at the new project through did.
		assertEquals(p.get("projectid"), mine(backend.orders).get("did"));
	}

	@Test
	public void recordingThatCannotBeSavedSaysSo() throws Exception {
		MainActivity main = loggedIn("某公司");
		Activity form = tap(main, web(current(main), R.id.webView1), "http://service.example/demand/forword?tid=653");
		// The app reports this with its Recording_without_permission string and keeps the text
		// input visible.
		new File(form.getExternalFilesDir(null), "voice").createNewFile(); // no folder can be made for it
		record(form);
		assertEquals(app.getString(R.string.Recording_without_permission), latestToast());
		assertEquals(View.VISIBLE, form.findViewById(R.id.et_need_text).getVisibility());
	}

	@Test
	public void publishWithoutFirmInfoAsksForIt() throws Exception {
		// An empty firm name makes the submit stop and ask for firm details in a dialog.
		MainActivity main = loggedIn("");
		Activity form = tap(main, web(current(main), R.id.webView1), "http://service.example/demand/forword?tid=704");
		submit(web(form, R.id.webView), "704{\"topic\":\"H5\",\"content_product\":\"1-H5\",\"limit\":\"500以下\","
				+ "\"publish\":\"1\",\"spread_period\":\"7\"}");
		android.app.Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		type(ask.findViewById(R.id.et_firm), "某公司");
		type(ask.findViewById(R.id.et_person), "王五");
		ask.findViewById(R.id.sure).performClick();
		untilToast("基本信息保存成功");
		// The firm name reaches the Backend's firm map, and the contact person reaches the
		// in-memory user info.
		assertEquals("某公司", firm().get("firm_name"));
		assertEquals("王五", ApplicationCB.mApplication.userinfo.getFirm().getContact_person());
		assertEquals(null, mine(backend.projects)); // the user submits again
	}

	@Test
	public void failedUploadIsNotReportedAsSent() throws Exception {
		MainActivity main = loggedIn("某公司");
		Activity form = tap(main, web(current(main), R.id.webView1),
				"http://service.example/demand/forword?tid=662&title=661");
		System.setProperty("http.proxyPort", "1"); // the server can't be reached
		submit(web(form, R.id.webView), "661{\"topic\":\"新品发布\",\"category_tid\":\"12\","
				+ "\"complete_date\":\"2030-01-01\",\"publish\":\"1\",\"limit\":\"500以下\",\"categroy_name\":\"设计\"}");
		// The toast is checked again after a further idle, so a success toast or a finished form
		// arriving late would fail the test.
		untilToast("失败");
		idle(100);
		assertEquals("失败", latestToast());
		assertFalse(form.isFinishing());
	}

	@Test
	public void myNeedsOpenNeedOrProject() throws Exception {
		MainActivity main = loggedIn("某公司");
		// post returns did for submitCommand.do and projectid for project.do, so each id can be
		// matched to the intent its row starts.
		String did = post("submitCommand.do", "type_tid", "661", "topic", "需求一");
		String pid = post("project.do", "type_tid", "657", "topic", "项目一");
		Activity mine = myNeeds(main);
		// The project, posted second, is row 0, and the need is row 1.
		assertEquals("项目一", text(row(mine, R.id.need_list, 0), R.id.tv_needtitle));
		Intent show = clickRow(mine, R.id.need_list, 1);
		assertEquals(Need_Show_Activity.class.getName(), show.getComponent().getClassName());
		assertEquals(did, show.getStringExtra("needid"));
		// The project row opens Need_Write_project_Activity, whose page loads projectSee with the
		// project id as proid.
		Intent project = clickRow(mine, R.id.need_list, 0);
		assertEquals(Need_Write_project_Activity.class.getName(), project.getComponent().getClassName());
		assertEquals("https://project.example/demand/projectSee?proid=" + pid,
				shadowOf(web(open(project), R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void myNeedsOfflineSaysSo() throws Exception {
		MainActivity main = loggedIn("某公司");
		System.setProperty("http.proxyPort", "1");
		// The list request fails, and the screen is expected to report the timeout by toast and
		// stay open.
		Activity mine = myNeeds(main);
		untilToast("网络请求超时,请重试");
		idle(100);
		assertFalse(mine.isFinishing());
	}

	@Test
	public void editNeed() throws Exception {
		MainActivity main = loggedIn("某公司");
		// complete_date is stored with a time part, and the editor below shows only its date part.
		String did = post("submitCommand.do", "type_tid", "661", "topic", "需求一", "limit", "1000以上",
				"complete_date", "2030-01-01 00:00:00", "description", "旧说明", "publish", "1");
		Activity show = open(clickRow(myNeeds(main), R.id.need_list, 0));
		untilText(show, R.id.et_need_name, "需求一");
		assertEquals("2030-01-01", text(show, R.id.et_need_date));

		type(show, R.id.et_need_name, "需求二");
		// tv_03 opens the money dialog; confirming it as shown sets 500以下, replacing the stored
		// 1000以上, and that value is saved as lower_limit.
		click(show, R.id.tv_03);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_myinfo_sure).performClick();
		assertEquals("500以下", text(show, R.id.et_need_money));
		// tv_01 starts the category picker. Its jump link with values=15 and names=文化 finishes it,
		// and the result, passed back by hand, shows 文化 and saves category_tid 15.
		click(show, R.id.tv_01);
		Intent pickIntent = started(show);
		Activity picker = open(pickIntent);
		send(web(picker, R.id.webView), "http://service.example/demand/jump?values=15&names=文化");
		shadowOf(show).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		idle(100);
		assertEquals("文化", text(show, R.id.et_need_area));

		// The year is taken from the clock so the deadline is always in the future whenever the
		// test runs.
		int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
		click(show, R.id.tv_04); // a deadline in a later year
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		date.updateDate(nextYear, 0, 1);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		// Month index 0 is shown as 1 and neither month nor day is zero-padded, giving
		// nextYear-1-1.
		assertEquals(nextYear + "-1-1", text(show, R.id.et_need_date));

		// Hiding is sent at once, without waiting for save, and marks the need closed in the
		// Backend. The later save then sends publish "0".
		click(show, R.id.but_hide);
		until(() -> "1".equals(backend.demands.get(did).get("closed")));
		click(show, R.id.but_save);
		until(show::isFinishing);
		Map<String, Object> d = backend.demands.get(did);
		assertEquals("需求二", d.get("topic"));
		assertEquals("500以下", d.get("lower_limit"));
		assertEquals("15", d.get("category_tid"));
		assertEquals("0", d.get("publish"));
	}

	@Test
	public void editNeedKeepsScreenOnOtherKeys() throws Exception {
		MainActivity main = loggedIn("某公司");
		post("submitCommand.do", "type_tid", "661", "topic", "需求一", "complete_date", "2030-01-01 00:00:00");
		Activity show = open(clickRow(myNeeds(main), R.id.need_list, 0));
		// The screen must stay open after two presses of a key other than back.
		for (int i = 0; i < 2; i++) {
			show.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		}
		assertFalse(show.isFinishing());
	}

	@Test
	public void foundTab() throws Exception {
		MainActivity main = loggedIn("某公司");
		((Map<String, Object>) backend.accounts.get(writer).get("servant")).put("head_img", "http://img.example/1.png");
		click(main, R.id.mtvfound);
		until(() -> current(main) instanceof Foundfragment);
		Fragment found = current(main);
		WebView page = web(found, R.id.webView1);
		until(() -> "http://web.example//servant/find?role=1".equals(shadowOf(page).getLastLoadedUrl()));
		Gallery banners = (Gallery) found.getView().findViewById(R.id.customgallery); // writers with a picture
		until(() -> banners.getAdapter() != null);
		// Clicking the selected banner starts a page with from=kgbanner. Its url is the
		// servantnews page of the account passed as xuqiuId, with flag=capture.
		banners.performItemClick(null, banners.getSelectedItemPosition(), 0);
		Intent banner = started(main);
		assertEquals("kgbanner", banner.getStringExtra("from"));
		assertEquals("http://web.example/servant/servantnews?accid=" + banner.getStringExtra("xuqiuId") + "&flag=capture",
				banner.getStringExtra("url"));
		Activity classy = tap(main, page, "http://web.example/servant/find?x");
		assertTrue(classy instanceof NeedClassyActivity);
		assertTrue(tap(classy, web(classy, R.id.webView1), "http://service.example/demand/forword?tid=662&title=661")
				instanceof Need_Write_Activity);

		// Needs posted after the tab first loaded appear only once it is shown anew: the list then
		// loads looklist for the first need, d1, and uses its topic as the title.
		String d1 = post("submitCommand.do", "type_tid", "661", "topic", "需求一");
		String d2 = post("submitCommand.do", "type_tid", "700", "topic", "需求二");
		click(main, R.id.mtvhome);
		click(main, R.id.mtvfound); // the tab is shown anew
		WebView list = web(found, R.id.webView1);
		until(() -> ("http://web.example/servant/looklist?role=1&did=" + d1).equals(shadowOf(list).getLastLoadedUrl()));
		assertEquals("需求一", text(found.getView(), R.id.title));
		found.getView().findViewById(R.id.title).performClick();
		// Tapping the title shows a popup list of the user's needs; item 1 switches both the title
		// and the loaded list to d2.
		ListView topics = (ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_found_title);
		topics.performItemClick(null, 1, 1);
		assertEquals("需求二", text(found.getView(), R.id.title));
		assertEquals("http://web.example/servant/looklist?role=1&did=" + d2, shadowOf(list).getLastLoadedUrl());

		send(list, "http://web.example/servant/servantnews?accid=" + writer); // no name or IM id: nothing opens
		assertNull(shadowOf(main).getNextStartedActivity());
		// The full link has the name segment and an imid. The intent carries from=kgfound, the
		// writer as xuqiuId, and the need now shown, d2, as did.
		Intent info = link(main, list,
				"http://web.example/servant/servantnews?accid=" + writer + "&张三&x&imid=" + writer + "_1&uid=1");
		assertEquals(WriterInformation_Activity.class.getName(), info.getComponent().getClassName());
		assertEquals("kgfound", info.getStringExtra("from"));
		assertEquals(writer, info.getStringExtra("xuqiuId"));
		assertEquals(d2, info.getStringExtra("did"));
		Activity writerPage = open(info); // 立即沟通 for the need shown: an order with the writer, then the chat
		click(writerPage, R.id.btn_writeinfor_talk);
		// The service list names tid 700, the type of d2. The chat opens with an order whose
		// accsid is the writer, and no confirm dialog is clicked on this path.
		send(web(writerPage, R.id.webView), "http://web.example/?" + URLEncoder.encode(
				"{\"url\":\"\",\"key\":[{\"tid\":\"700\",\"name\":\"歌剧\"}]}", "utf-8"));
		Intent chat = started(writerPage);
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(writer + "_1", chat.getStringExtra("imid"));
		assertEquals(writer, backend.orders.get(chat.getStringExtra("orderid")).get("accsid"));
	}

	@Test
	public void writerPageCollectAndTalk() throws Exception {
		MainActivity main = loggedIn("某公司");
		// A need of type 662 that the writer's service list below matches.
		String did = post("submitCommand.do", "type_tid", "662", "topic", "读书会");
		Activity info = searchWriter(main);
		send(web(info, R.id.webView), "http://web.example/servant/more"); // a link with no title in it
		// The button text follows the collected state: 收藏 when not collected, 取消收藏 after. The
		// collection row's object_id is the writer.
		untilText(info, R.id.btn_writeinfor_collection, "收藏");
		click(info, R.id.btn_writeinfor_collection);
		untilText(info, R.id.btn_writeinfor_collection, "取消收藏");
		assertEquals(writer, mine(backend.collections).get("object_id"));
		Activity again = searchWriter(main); // the state is read back
		untilText(again, R.id.btn_writeinfor_collection, "取消收藏");
		click(again, R.id.btn_writeinfor_collection);
		untilText(again, R.id.btn_writeinfor_collection, "收藏");
		assertEquals(null, mine(backend.collections));

		// talk: the page lists the writer's services; one the user has a need for opens the chat
		click(again, R.id.btn_writeinfor_talk);
		WebView page = web(again, R.id.webView);
		// The talk button asks the page for the writer's services by running service_an(); the
		// page answers with a link holding URL-encoded JSON.
		assertEquals("javascript:service_an()", shadowOf(page).getLastLoadedUrl());
		send(page, "http://web.example/?" + URLEncoder.encode(
				"{\"url\":\"http://img\",\"key\":[{\"tid\":\"662\",\"name\":\"读书\"}]}", "utf-8"));
		ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
		Intent chat = started(again);
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		// Service tid 662 matches the need posted above, so after confirming, the chat is opened
		// for that need (xuqiuId equals did).
		assertEquals(did, chat.getStringExtra("xuqiuId"));
		assertEquals(writer + "_1", chat.getStringExtra("imid"));
		Activity talk = open(chat); // the user reports the writer from the chat
		click(talk, R.id.iv_report);
		// The report wheel's row at index 1 is clicked; the report stored last then names the
		// writer as accfid and carries 广告 as description.
		android.app.Dialog report = ShadowDialog.getLatestDialog();
		((ViewGroup) ((ViewGroup) report.findViewById(R.id.wheel_view_wv)).getChildAt(0)).getChildAt(1).performClick();
		report.findViewById(R.id.sure).performClick();
		untilToast("举报成功");
		Map<String, Object> r = backend.reports.get(backend.reports.size() - 1);
		assertEquals(writer, r.get("accfid"));
		assertEquals("广告", r.get("description"));
		click(talk, R.id.iv_report); // the reason shown first is sent as it is
		ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
		// Reports form a list and the newest is at its end, so the wait polls the last entry.
		until(() -> "色情".equals(backend.reports.get(backend.reports.size() - 1).get("description")));

		// one without a need of the user's opens that need's form
		Activity third = searchWriter(main);
		// tid 702 matches no need of the user's, so confirming starts the need form; the intent's
		// url has tid=702 with title=700.
		click(third, R.id.btn_writeinfor_talk);
		send(web(third, R.id.webView), "http://web.example/?" + URLEncoder.encode(
				"{\"url\":\"\",\"key\":[{\"tid\":\"702\",\"name\":\"歌剧\"}]}", "utf-8"));
		ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
		Intent form = started(third);
		assertEquals("http://service.example/demand/forword?tid=702&title=700", form.getStringExtra("url"));
	}

	@Test
	public void writerPageRefusedCollectSaysWhy() throws Exception {
		// The writer's id and the name 张三 reach the writer page through its intent extras.
		Activity info = searchWriter(loggedIn("某公司"));
		assertEquals(writer, info.getIntent().getStringExtra("xuqiuId"));
		assertEquals("张三", info.getIntent().getStringExtra("name"));
		untilText(info, R.id.btn_writeinfor_collection, "收藏");
		// With the user's account gone, collecting fails; the server's reason is shown as a toast
		// and the button keeps 收藏.
		backend.accounts.remove(accid);
		click(info, R.id.btn_writeinfor_collection);
		untilToast("用户不存在");
		assertEquals("收藏", text(info, R.id.btn_writeinfor_collection));
	}

	/* ---------- the user's moves ---------- */

	private MainActivity loggedIn(String firmName) throws Exception {
		String phone = freshPhone();
		// The firm name is set on the stored account before launch, so it is what the app reads
		// when it logs in.
		Map<String, Object> a = storedAccount(phone);
		accid = (String) a.get("accid");
		((Map<String, Object>) a.get("firm")).put("firm_name", firmName);
		// The writer's phone is the user's with "1" added, so it is just as fresh; its password is
		// passed through Backend.md5.
		writer = (String) backend.addAccount(phone + "1", Backend.md5("s#3abc123")).get("accid");
		return launch();
	}

	/** The user's last record in the stand-in's state, or null. */
	private Map<String, Object> mine(Object records) {
		// Accepts a Map, whose values are scanned, or an Iterable such as the reports list. A
		// record counts as the user's when accid or accfid matches.
		Map<String, Object> last = null;
		for (Map<String, Object> r : records instanceof Map ? ((Map<?, Map<String, Object>>) records).values()
				: (Iterable<Map<String, Object>>) records) {
			if (accid.equals(r.get("accid")) || accid.equals(r.get("accfid"))) {
				last = r;
			}
		}
		// The last match in iteration order wins, and null means none; tests use null to check
		// that a record is gone.
		return last;
	}

	private Map<String, Object> firm() {
		return (Map<String, Object>) backend.accounts.get(accid).get("firm");
	}

	private static Activity myNeeds(MainActivity main) throws Exception {
		click(main, R.id.mtvmyinformation);
		// tv_consumer_need lives on the "my" tab, so that tab is selected first.
		return openByClick(main, R.id.tv_consumer_need);
	}

	private Activity searchWriter(MainActivity main) throws Exception {
		click(main, R.id.mtvfound);
		Activity search = openByClick(main, R.id.iv_found_search);
		assertTrue(search instanceof SearchActivity);
		type(search, R.id.et_search, "张");
		WebView page = web(search, R.id.webView1);
		// Typing the single keyword is enough to load the result page; its URL carries the keyword
		// UTF-8 percent-encoded.
		assertEquals("http://search.example/servant/findGuestList?role=1&keyword=%E5%BC%A0", shadowOf(page).getLastLoadedUrl());
		// The writer link holds the account id, the name 张三 and the imid, which the writer page
		// reads from its intent.
		Activity info = tap(search, page,
				"http://web.example/servant/servantnews?accid=" + writer + "&张三&imid=" + writer + "_1");
		assertTrue(info instanceof WriterInformation_Activity);
		FutureTask<Void> loaded = new FutureTask<Void>(() -> null); // after its requests (one at a time)
		// The task queues behind the page's requests on the serial executor. get blocks for at
		// most 10 seconds and throws a TimeoutException if they have not run by then.
		AsyncTask.SERIAL_EXECUTOR.execute(loaded);
		loaded.get(10, TimeUnit.SECONDS);
		idle(0);
		return info;
	}

	/** The H5 picker: the page asks for it, the user picks, the form gets the choice. */
	private static void pick(Activity form, WebView page, String ask, String choice) throws Exception {
		Intent pickIntent = link(form, page, ask);
		Activity picker = open(pickIntent);
		assertTrue(picker instanceof InvolvedField_Activity);
		// The jump link with the choice finishes the picker. Its result is then passed back to the
		// form by hand, and the idle lets the form apply it.
		send(web(picker, R.id.webView), "http://service.example/demand/jump?" + choice);
		assertTrue(picker.isFinishing());
		shadowOf(form).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		idle(100);
	}

	/** The H5 form's submit link: "...?<type_tid>{json}". */
	private static void submit(WebView page, String needAndJson) throws Exception {
		// The whole string is encoded into the query: for "661{...}" the page link reads
		// submit?661%7B... and the app splits off the type_tid.
		send(page, "http://service.example/demand/submit?" + URLEncoder.encode(needAndJson, "utf-8"));
	}

	/** Sets up stand-in state the way the server would get it (another client or the web). */
	private String post(String path, String... kv) throws Exception {
		StringBuilder q = new StringBuilder("http://api.example/api/" + path + "?accid=" + accid);
		// Pairs are read two at a time; only the values are URL-encoded, and keys go in as given.
		for (int i = 0; i < kv.length; i += 2) {
			q.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "utf-8"));
		}
		// POST with every field in the query string and no body, matching how the Backend reads
		// requests here.
		HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
		c.setRequestMethod("POST");
		InputStream in = c.getInputStream();
		// The \A delimiter makes Scanner return the whole reply as one token, which Gson reads as
		// a Map.
		Map<?, ?> r = new Gson().fromJson(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), Map.class);
		// Only one of the two ids is in a reply, so the endpoint that answered decides which is
		// returned.
		return (String) (r.containsKey("did") ? r.get("did") : r.get("projectid"));
	}
}
