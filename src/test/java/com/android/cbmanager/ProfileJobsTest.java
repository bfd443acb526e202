/*
 * Drives both roles' signed-in "my" screens end to end under Robolectric, against the backend from
 * TestBackend.get(), which setUp seeds with one new account per test. Each test launches through
 * start(role) and moves through screens with StartTest's shared helpers: click, openByClick, row,
 * clickRow and until, which loops the main looper until a condition holds. The firm and servant
 * maps are the records the backend serves for that account. A test edits them before launching to
 * seed what the screens load, and reads them after a save to see what the app sent. post changes
 * backend state over HTTP the way another client would, so lists reload it on their next fetch.
 */
package com.android.cbmanager;

import static com.android.cbmanager.StartTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.android.cbmanager.activity.*;
import com.android.cbmanager.db.UserOperation;
import com.android.cbmanager.stub.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** The "my" tabs of both roles: profiles, favourites, cases, services and the servant's Found tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

	/**
	 * Holds the accounts, balances, cases, services and demands the app reads and writes during
	 * each test.
	 */
	private Backend backend;
	/**
	 * The login name start() stores, paired with the same password hash the account was created
	 * with, so the splash's auto-login is accepted.
	 */
	private String phone;
	private Context app;
	/**
	 * The account key the backend uses for balances, cases, services and the collect.do calls
	 * below.
	 */
	private String accid;
	/**
	 * The account's two role records as returned by addAccount; changes made here before start()
	 * show up in the screens.
	 */
	private Map<String, Object> firm, servant;

	/**
	 * The role records come back as Object values and are cast to maps.
	 */
	@SuppressWarnings("unchecked")
	@Before
	public void setUp() throws Exception {
		backend = TestBackend.get();
		// Drops DbHelp's static dbUtils so this test's Application opens its own database instead
		// of one an earlier test left open.
		clearDatabase();
		app = RuntimeEnvironment.getApplication();
		// Makes StartACT show the splash rather than the guide, which launch() needs so that the
		// splash moves on to MainActivity.
		skipGuide();
		// A new number each test, so addAccount never meets a phone an earlier test registered.
		phone = freshPhone();
		Map<String, Object> me = backend.addAccount(phone, Backend.md5("s#3abc123"));
		accid = (String) me.get("accid");
		firm = (Map<String, Object>) me.get("firm");
		servant = (Map<String, Object>) me.get("servant");
	}

	/**
	 * The first launch has no stored user, so tapping favourites must lead to the login screen.
	 */
	@Test
	public void myTabsShowBalanceAndOpenEachEntry() throws Exception {
		MainActivity main = launch();
		click(main, R.id.mtvmyinformation);
		click(main, R.id.tv_consumer_collection);
		assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

		firm.put("firm_name", "星光传媒");
		// With role 1 the balance and tv_balance views show the second and third values (12.50,
		// 3.00). With role 2 below they show the second and fourth (8.00, 5.00). The first value
		// is not checked here.
		backend.setBalance(accid, "300", "12.50", "3.00", "0");
		main = start("1");
		click(main, R.id.mtvmyinformation);
		// The balance arrives from a request, so the test waits for the text rather than reading
		// it at once.
		untilText(main, R.id.balance, "12.50");
		assertEquals("3.00", text(main, R.id.tv_balance));
		assertEquals("星光传媒", text(main, R.id.consumer_username));
		// opens pairs each entry with the screen class at the same index. tv_consumer_need opens
		// ConsumerNeedActivity here but AnswerServerActivity under role 2.
		opens(main, new int[] { R.id.tv_consumer_information, R.id.tv_consumer_need, R.id.tv_consumer_collection,
				R.id.tv_consumer_detail, R.id.comsumer_set_up, R.id.tv_consumer_changrole },
				BaseInformationActivity.class, ConsumerNeedActivity.class, CollectionActivity.class,
				InOut_DetailActivity.class, SetUpActivity.class, My_Changectivity.class);

		servant.put("pseudonym", "老陈");
		backend.setBalance(accid, "200", "8.00", "0", "5.00");
		// The user is already stored by the earlier start, so only the role written by
		// launch(role) changes.
		main = start("2");
		click(main, R.id.mtvmyinformation);
		untilText(main, R.id.tv_balance, "5.00");
		assertEquals("8.00", text(main, R.id.balance));
		assertEquals("老陈", text(main, R.id.answer_username));
		opens(main, new int[] { R.id.tv_answer_information, R.id.tv_consumer_need, R.id.tv_answer_case,
				R.id.tv_answer_collection, R.id.tv_answer_detail, R.id.tv_answer_out, R.id.tv_consumer_changrole },
				AnswerBaseInformationActivity.class, AnswerServerActivity.class, AnswerCaseActivity.class,
				SojournCollectionActivity.class, SojournInOut_DetailActivity.class, WithdrawActivity.class,
				My_Changectivity.class);
	}

	@Test
	public void firmProfilePicksSavesAndUploadsLogoFromCamera() throws Exception {
		Activity edit = my(start("1"), R.id.tv_consumer_information);
		// The select click is only tried once the screen has set its private myDialog1 field,
		// which field reads by reflection.
		until(() -> field(edit, "myDialog1") != null);
		click(edit, R.id.select_industry);
		// Confirming without moving the picker takes the first entry, which is saved below as
		// industryid 1.
		ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
		assertEquals("互联网", text(edit, R.id.consumer_industry));

		click(edit, R.id.comsumer_img);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.btn_take_photo).performClick();
		// The camera intent is answered by hand, and the screen then starts a crop intent, which
		// is answered with the same bitmap in "data".
		Intent camera = started(edit);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, photo());
		Intent crop = started(edit);
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, photo());
		// The upload is done once the backend holds a non-empty logo and the app's cached firm
		// carries the same value.
		until(() -> !"".equals(firm.get("logo"))
				&& firm.get("logo").equals(ApplicationCB.mApplication.userinfo.getFirm().getLogo()));
		// The stored logo URL must also be served.
		assertEquals(200, ((HttpURLConnection) new URL((String) firm.get("logo")).openConnection()).getResponseCode());

		type(edit, R.id.consumer_name, "星光传媒");
		type(edit, R.id.consumer_contacts, "王五");
		click(edit, R.id.ll_save);
		// Save finishes the screen only after the backend has answered.
		until(edit::isFinishing);
		assertEquals("星光传媒", firm.get("firm_name"));
		assertEquals(1, firm.get("industryid"));
		assertEquals("王五", ApplicationCB.mApplication.userinfo.getFirm().getContact_person());
	}

	@Test
	public void expertProfileKeepsPickedJobAcrossCategoryPageAndUploadsHeadFromGallery() throws Exception {
		Activity edit = my(start("2"), R.id.tv_answer_information);
		until(() -> field(edit, "myDialog1") != null);
		click(edit, R.id.select_jobid);
		ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
		assertEquals("记者", text(edit, R.id.answer_jobid));
		click(edit, R.id.select_start_date);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from zero, so month 2 is March and the field reads 2015-3-5,
		// unpadded.
		date.updateDate(2015, 2, 5);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals("2015-3-5", text(edit, R.id.answer_start_date));
		// Each remaining field gets non-empty filler, such as "x" plus the view id.
		for (int id : new int[] { R.id.answer_realname, R.id.answer_pseudonym, R.id.answer_email, R.id.answer_weixin,
				R.id.answer_summary }) {
			type(edit, id, "x" + id);
		}

		// The category screen is a web page; send feeds it the link the page would load, carrying
		// ids 1,3 and their names.
		Activity fields = openByClick(edit, R.id.select_category);
		send(web(fields, R.id.webView), "http://app.example/demand/jump?values=1,3&names=" + URLEncoder.encode("互联网,教育", "utf-8"));
		assertTrue(fields.isFinishing());
		// The finished category screen's result code and intent are handed to the form by hand.
		shadowOf(edit).receiveResult(fields.getIntent(), shadowOf(fields).getResultCode(), shadowOf(fields).getResultIntent());
		// Pauses and resumes the form as on return from the covering screen; the job picked before
		// must survive this.
		back(edit);
		assertEquals("互联网,教育", text(edit, R.id.answer_category));

		click(edit, R.id.comsumer_img);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.btn_pick_photo).performClick();
		Intent gallery = started(edit);
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		// The gallery answers with a content URI, and the next started intent, the crop, answers
		// with the bitmap.
		shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
		shadowOf(edit).receiveResult(started(edit), Activity.RESULT_OK, photo());
		// The same completion check as the logo: the backend and the cached servant agree on a
		// non-empty head image.
		until(() -> !"".equals(servant.get("head_img"))
				&& servant.get("head_img").equals(ApplicationCB.mApplication.userinfo.getServant().getHead_img()));

		click(edit, R.id.ll_save);
		until(edit::isFinishing);
		assertEquals(1, servant.get("jobid"));
		assertEquals("记者", servant.get("jobname"));
		// The category ids arrive in the saved record as the same comma-joined string the page
		// sent.
		assertEquals("1,3", servant.get("design_fieldID"));
		assertEquals("2015-3-5", servant.get("job_start_date"));
	}

	@Test
	public void expertProfileWithoutStartDateKeepsEditsWhenResumed() throws Exception {
		// A record with no start date must leave the date field empty.
		servant.put("job_start_date", null); // never given
		Activity edit = my(start("2"), R.id.tv_answer_information);
		assertEquals("", text(edit, R.id.answer_start_date));
		until(() -> field(edit, "myDialog1") != null);
		click(edit, R.id.select_jobid);
		ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
		type(edit, R.id.answer_pseudonym, "小陈");
		back(edit); // e.g. the screen was turned off and on
		assertEquals("小陈", text(edit, R.id.answer_pseudonym));
		assertEquals("记者", text(edit, R.id.answer_jobid));
		// The picked job id is kept as the String "1" in the screen's field across the pause and
		// resume.
		assertEquals("1", field(edit, "manswer_jobid_id"));
	}

	@Test
	public void favouritesOfBothRolesOpenTheirPagesAndShowNewOnes() throws Exception {
		// writer creates other accounts whose pseudonym is set in both role records.
		String writer1 = writer("李四"), writer2 = writer("赵六");
		// Role 1 with did 0 favourites a writer; role 2 with a demand id favourites that need
		// instead.
		post("collect.do", "accid", accid, "objectID", writer1, "role", "1", "did", "0");
		Activity list = my(start("1"), R.id.tv_consumer_collection);
		assertEquals("李四", text(row(list, R.id.collection_list, 0), R.id.answer_name));
		Intent page = clickRow(list, R.id.collection_list, 0);
		assertEquals(WriterInformation_Activity.class.getName(), page.getComponent().getClassName());
		// For a writer favourite, the xuqiuId extra carries the writer's accid.
		assertEquals(writer1, page.getStringExtra("xuqiuId"));
		assertEquals("李四", page.getStringExtra("name"));

		post("collect.do", "accid", accid, "objectID", writer2, "role", "1", "did", "0"); // collected on the writer's page
		back(list);
		// The second favourite appears only after the list resumes and reloads, as row 1.
		assertEquals("赵六", text(row(list, R.id.collection_list, 1), R.id.answer_name));
		assertEquals(writer2, clickRow(list, R.id.collection_list, 1).getStringExtra("xuqiuId"));

		String owner = writer("孙七"), did = need(owner, "新品发布稿");
		post("collect.do", "accid", accid, "objectID", owner, "role", "2", "did", did);
		list = my(start("2"), R.id.tv_answer_collection);
		assertEquals("新品发布稿", text(row(list, R.id.collection_list, 0), R.id.answer_content));
		page = clickRow(list, R.id.collection_list, 0);
		assertEquals(WriterInformation_Activity.class.getName(), page.getComponent().getClassName());
		assertEquals(did, page.getStringExtra("did"));
		// The IM id is the owner's accid with "_0" appended.
		assertEquals(owner + "_0", page.getStringExtra("imid"));
		assertEquals("孙七", page.getStringExtra("name"));
	}

	@Test
	public void screensNothingStartsOpen() throws Exception {
		String writer1 = writer("李四");
		post("collect.do", "accid", accid, "objectID", writer1, "role", "1", "did", "0");
		start("1");
		Activity twin = open(new Intent(app, ConfigurationActivity.class)); // CollectionActivity's twin
		// ConfigurationActivity lists the same favourite and opens the same writer id.
		assertEquals(writer1, clickRow(twin, R.id.collection_list, 0).getStringExtra("xuqiuId"));

		Activity monitor = open(new Intent(app, Monitor_Need_Activity.class));
		click(monitor, R.id.radiobutton2);
		assertEquals(View.VISIBLE, monitor.findViewById(R.id.ll_RadioButton_2).getVisibility());
		// Each of these screens lists exactly four rows, though the test adds nothing to the
		// backend for them.
		for (Class<?> placeholder : new Class<?>[] { AnswerCaseWriteActivity.class, AnswerServerCommentActivity.class }) {
			Activity list = open(new Intent(app, placeholder));
			assertEquals(4, ((ListView) list.findViewById(R.id.lv_answer_server)).getAdapter().getCount());
		}
	}

	@Test
	public void casesOpenTheirPages() throws Exception {
		MainActivity main = start("1");
		// The home page's more link opens a web list, and a case link there opens a page that
		// loads exactly that URL.
		Activity more = tap(main, web(main, R.id.webView1), "http://portal.example/servant/more?accid=1");
		Activity one = tap(more, web(more, R.id.webView), "http://cases.example/c?caseid=7");
		assertEquals("http://cases.example/c?caseid=7", shadowOf(web(one, R.id.webView)).getLastLoadedUrl());

		backend.addCase(accid, "案例一", "");
		String second = (String) backend.addCase(accid, "案例二", "").get("cid");
		Activity list = my(start("2"), R.id.tv_answer_case);
		// Row 1 is the case added second, and its URL ends with that case's cid.
		assertEquals("案例二", text(row(list, R.id.lv_answer_case_list, 1), R.id.tv_case_title));
		Intent c = clickRow(list, R.id.lv_answer_case_list, 1);
		assertTrue(c.getStringExtra("url").endsWith("caseid=" + second));
	}

	@Test
	public void servicesEditWithPickedCasesAndPublishNew() throws Exception {
		Map<String, Object> sv = backend.addService(accid, "661");
		backend.addCase(accid, "案例一", "");
		Map<String, Object> case2 = backend.addCase(accid, "案例二", "");
		Activity list = my(start("2"), R.id.tv_consumer_need);
		View r = row(list, R.id.answer_server_list, 0);
		assertEquals("读书", text(r, R.id.tv_server_title));
		// The new service's row shows this status text in tv_money instead of a price.
		assertEquals("正在审核中", text(r, R.id.tv_money));

		Activity show = open(clickRow(list, R.id.answer_server_list, 0));
		assertEquals("读书", text(show, R.id.tv_answer_server_name));
		type(show, R.id.answer_money, "100");
		type(show, R.id.select_money, "500");
		// Ticks the second case; after the save, the service's dsid equals that case's dsid.
		pickCase(show, 1);
		assertEquals("案例二", text(show, R.id.tv_case_title));
		click(show, R.id.ll_save);
		until(show::isFinishing);
		assertEquals("100", sv.get("lower_limit"));
		assertEquals("500", sv.get("upper_limit"));
		assertEquals(sv.get("dsid"), case2.get("dsid"));

		back(list); // reopened it shows the case ticked; un-ticked and saved, it is gone on the next opening
		Activity again = open(clickRow(list, R.id.answer_server_list, 0));
		assertEquals("案例二", text(again, R.id.tv_case_title));
		// pickCase toggles, so the same index un-ticks the case, and the row falls back to the
		// add-case label.
		pickCase(again, 1);
		click(again, R.id.ll_save);
		until(again::isFinishing);
		back(list);
		assertEquals("添加案例", text(open(clickRow(list, R.id.answer_server_list, 0)), R.id.tv_case_title));

		Activity classy = openByClick(list, R.id.ll_comment_case);
		// The category page's banner link carries tid and tagname, and the write form opens titled
		// with the tagname.
		Activity write = tap(classy, web(classy, R.id.webView1), "http://app.example/banner/choose?tid=700&tagname=歌剧");
		assertEquals("歌剧", text(write, R.id.tv_answer_server_name));
		type(write, R.id.answer_money, "50");
		click(write, R.id.ll_save);
		until(write::isFinishing);
		// The account now has two services: the one added at the start and the one just published.
		assertEquals(2, backend.services.values().stream().filter(s -> accid.equals(s.get("accid"))).count());
	}

	@Test
	public void servantFoundTabShowsServicePageAndItsLinks() throws Exception {
		String dsid = (String) backend.addService(accid, "661").get("dsid");
		MainActivity main = start("2");
		View found = current(main).getView();
		// The servant's Found tab loads its service, so the title waits for the service's name.
		until(() -> "读书".equals(text(found, R.id.title)));
		WebView page = (WebView) found.findViewById(R.id.webView1);
		// The page loads the looklist for role 2 and that service's dsid.
		assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("looklist?role=2&did=" + dsid));
		assertEquals(SojournFoundwebACT.class.getName(), link(main, page, "http://www.example.com/a").getComponent().getClassName());
		// A demandsee link opens the writer page with did and imid taken from the query.
		Intent w = link(main, page, "http://portal.example/demand/demandsee?did=55&imid=1001_0&topic=新品&type=demand");
		assertEquals(WriterInformation_Activity.class.getName(), w.getComponent().getClassName());
		assertEquals("55", w.getStringExtra("did"));
		assertEquals("1001_0", w.getStringExtra("imid"));

		// With the account's services removed, the reload after resume stops loading the looklist,
		// and a find link opens the category screen.
		backend.services.values().removeIf(s -> accid.equals(s.get("accid")));
		back(main);
		until(() -> !shadowOf(page).getLastLoadedUrl().contains("looklist"));
		assertEquals(SojournNeedClassyActivity.class.getName(),
				link(main, page, "http://portal.example/servant/find?x=1").getComponent().getClassName());
	}

	@Test
	public void networkFailureShowsTimeoutInsteadOfCrashing() throws Exception {
		MainActivity main = start("1");
		// Every request now fails to connect, and the favourites list must show the timeout toast.
		System.setProperty("http.proxyPort", "1"); // nothing listens there
		my(main, R.id.tv_consumer_collection);
		untilToast("网络请求超时,请重试");

		// Clears earlier toasts so the next wait cannot match the first one.
		ShadowToast.reset();
		Activity edit = my(main, R.id.tv_consumer_information);
		untilToast("网络请求超时,请重试");
		click(edit, R.id.select_industry);
		// With no industries loaded, the select click shows the loading toast instead of a dialog.
		assertEquals("加载数据中...", latestToast());
		// http.proxyPort is a JVM-wide property and would otherwise stay on the dead port for
		// later tests.
		TestBackend.get(); // the proxy back on the stand-in
	}

	/* ---------- the user's moves ---------- */

	/** The app from its launcher in the given role, with the user stored by an earlier login. */
	private MainActivity start(String role) throws Exception {
		// Stores the login only once, so later starts in another role reuse it and only change the
		// role preference.
		if (new UserOperation(app).getUser() == null) {
			storeUser(phone, Backend.md5("s#3abc123"));
		}
		return launch(role);
	}

	private static Activity my(MainActivity main, int entry) throws Exception {
		// Opens the "my" tab first, since the entry views live on that page.
		click(main, R.id.mtvmyinformation);
		return openByClick(main, entry);
	}

	/** In the service form, opens the case picker, ticks or un-ticks case i, and takes the choice back. */
	private static void pickCase(Activity form, int i) throws Exception {
		// Waits for both cases, as every caller adds exactly two. The item click toggles case i,
		// and iv_ok sets the result that is handed back to the form.
		Activity pick = openByClick(form, R.id.ll_add_case);
		ListView cases = (ListView) pick.findViewById(R.id.answer_case_list_add);
		until(() -> cases.getCount() == 2);
		cases.performItemClick(null, i, i);
		click(pick, R.id.iv_ok);
		shadowOf(form).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
	}

	private static void opens(MainActivity main, int[] entries, Class<?>... screens) throws Exception {
		// screens must hold at least as many classes as entries; each started intent is consumed
		// before the next click.
		for (int i = 0; i < entries.length; i++) {
			click(main, entries[i]);
			assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
		}
	}

	/** What the camera and the crop screen answer: the picture in "data". */
	private static Intent photo() {
		// An 80 by 80 bitmap, enough for the upload paths to send something.
		return new Intent().putExtra("data", Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888));
	}

	@SuppressWarnings("unchecked")
	private String writer(String pseudonym) {
		// A fresh phone per writer; the name goes in both the servant and firm records so each
		// role's lists can show it.
		Map<String, Object> a = backend.addAccount(freshPhone(), Backend.md5("s#3abc123"));
		((Map<String, Object>) a.get("servant")).put("pseudonym", pseudonym);
		((Map<String, Object>) a.get("firm")).put("contact_person", pseudonym);
		return (String) a.get("accid");
	}

	/** A need published by owner (as the web form does); returns its did. */
	private String need(String owner, String topic) throws Exception {
		// The did is read as the last key backend.demands lists after the post.
		post("submitCommand.do", "accid", owner, "type_tid", "661", "topic", topic);
		return (String) backend.demands.keySet().toArray()[backend.demands.size() - 1];
	}

	/** Sets stand-in state the way the server would get it (another client or the web). */
	private void post(String path, String... kv) throws Exception {
		StringBuilder q = new StringBuilder("http://api.example/api/" + path);
		for (int i = 0; i < kv.length; i += 2) {
			q.append(i == 0 ? '?' : '&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "utf-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
		// getResponseCode sends the request, and any status other than 200 fails the test.
		assertEquals(200, c.getResponseCode());
		c.disconnect();
	}
}
