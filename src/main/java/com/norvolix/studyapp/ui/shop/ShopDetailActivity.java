/*
 * Shows the detail page of one shop item, either an exchange item (type 0) or an auction (any
 * other type), together with a paged list of its records. onCreate reads type and ObjectID from
 * the intent, then initView wires the listeners and calls autoRefresh. The refresh resets
 * pageIndex and calls getListData and getData. getData parses the response into detailBean, and
 * setViewData renders it and calls setExplainText and setStateText. These may start
 * countDownTimer, whose onFinish moves detailBean to its next state and renders again, so
 * detailBean, pageIndex and countDownTimer are state shared by the callbacks.
 */
package com.norvolix.studyapp.ui.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.shop.bean.ScoreRecordBean;
import com.norvolix.studyapp.ui.shop.bean.ShopAuctionDetailDean;
import com.norvolix.studyapp.ui.shop.bean.ShopExchangeDetailBean;
import com.norvolix.studyapp.ui.shop.bean.ShopGoodsDetailBean;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.CustomProgressBar;
import com.norvolix.studyapp.widget.ShopActivityCountDown;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 功能：商城详情界面
 */
public class ShopDetailActivity extends ShopBaseActivity {

	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.imgBtn)
	ImageButton imgBtn;
	@BindView(R.id.scrollView)
	NestedScrollView scrollView;
	@BindView(R.id.coverName)
	ImageView coverName;
	@BindView(R.id.level)
	TextView level;
	@BindView(R.id.name)
	TextView name;
	@BindView(R.id.myLevel)
	TextView myLevel;
	@BindView(R.id.time)
	TextView time;
	@BindView(R.id.countDown)
	ShopActivityCountDown countDown;
	@BindView(R.id.explain)
	TextView explain;
	@BindView(R.id.progressBar)
	CustomProgressBar progressBar;
	@BindView(R.id.num)
	TextView num;
	@BindView(R.id.state)
	TextView state;
	@BindView(R.id.listView)
	RecyclerView listView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.content)
	TextView content;
	@BindView(R.id.rl)
	RelativeLayout rl;
	/**
	 * Kept so the view bindings can be released in onDestroy.
	 */
	private Unbinder butterKnife;
	private String ObjectID;
	/**
	 * Scroll offset clamped to 0..h that drives the toolbar and image button fades.
	 */
	private int mScrollY;
	/**
	 * A page shorter than this is taken as the last page of records.
	 */
	private final int PAGE_SIZE = 5;
	/**
	 * At most one timer runs; startTime cancels the old one before creating another.
	 */
	private CountDownTimer countDownTimer;
	private ShopDetailCodeDialog codeDialog;
	/**
	 * 0 selects the exchange endpoints and bean class; any other value, including -1 when the
	 * extra is missing, takes the auction path.
	 */
	private int type = -1;
	private List<ScoreRecordBean> beanList = new ArrayList<>();
	/**
	 * Next page to request: reset to 0 on refresh and advanced only after a full page arrives.
	 */
	private int pageIndex = 0;
	private ShopExchangeRecordAdapter recordAdapter;
	private ShopExchangeSuccessDialog exchangeSuccessDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_detail);
		Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.transparent));
		// Must run before initView, which uses the bound views.
		butterKnife = ButterKnife.bind(this);
		type = getIntent().getIntExtra("type", -1);
		ObjectID = getIntent().getStringExtra("ObjectID");
		initView();
	}

	private void initView() {
		if (type == 0) {
			title.setText("兑换详情");
		} else {
			title.setText("拍卖详情");
		}
		toolbar.setNavigationOnClickListener(v -> finish());
		// Fades the toolbar in and the image button out over the first 170dp of scroll: at half of
		// h, both alphas are 0.5.
		scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			private int lastScrollY = 0;
			private int h = DensityUtil.dp2px(170);

			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// Updates stop once the last offset reached h and resume one event after scrolling
				// back below it.
				if (lastScrollY < h) {
					scrollY = Math.min(h, scrollY);
					// After the min above, scrollY is never over h, so this always takes scrollY.
					mScrollY = scrollY > h ? h : scrollY;
					toolbar.setAlpha(1f * mScrollY / h);
					imgBtn.setAlpha(1 - 1f * mScrollY / h);
				}
				lastScrollY = scrollY;
			}
		});
		// Pull to refresh restarts paging at 0 and reloads both the records and the detail.
		refreshLayout.setOnRefreshListener(refreshLayout1 -> {
			pageIndex = 0;
			getListData();
			getData();
		});
		// Load more requests whatever page the last full response advanced pageIndex to.
		refreshLayout.setOnLoadMoreListener(refreshLayout1 -> getListData());
		listView.setLayoutManager(new LinearLayoutManager(this));
		recordAdapter = new ShopExchangeRecordAdapter(0);
		listView.setAdapter(recordAdapter);
		// Fires the refresh listener above, which performs the first load.
		refreshLayout.autoRefresh();
	}

	/**
	 * Dispatches by view id; the state button acts according to the bean's own type and state.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.toolbarLeftLay) {
			finish();
		} else if (v.getId() == R.id.state) {
			// Clicks before the detail has loaded do nothing.
			if (detailBean == null) return;
			if (detailBean.getType() == 0) {
				if (detailBean.getState() == ShopState.HAVE_IN_HAND || detailBean.getState() == ShopState.HAVE_IN_HAND_OVER24) {
					exchange();
				}
			} else {
				// Non-zero bean type is treated as the auction bean parsed by getData.
				ShopAuctionDetailDean detail = (ShopAuctionDetailDean) detailBean;
				if (detailBean.getState() == ShopState.FORCAST || detailBean.getState() == ShopState.BEGINING) {
					// 免费报名
					if (!detail.getIsSignUp()) {
						((ShopAuctionDetailDean) detailBean).setIsSignUp(true);
						setStateText();
					}
				} else if (detailBean.getState() == ShopState.HAVE_IN_HAND || detailBean.getState() == ShopState.HAVE_IN_HAND_OVER24) {
					// A running auction opens the auction room for the same ObjectID.
					Intent intent = new Intent(this, ShopAuctionRoomActivity.class);
					intent.putExtra("ObjectID", ObjectID);
					startActivity(intent);
				}
			}
		}
	}

	/**
	 * The code dialog is created once and reused; its result is routed to exchangeSuccess.
	 */
	private void exchange() {
		if (codeDialog == null) {
			codeDialog = new ShopDetailCodeDialog();
			codeDialog.setCallBack(result -> exchangeSuccess(result));
		}
		codeDialog.show(getFragmentManager(), "code_dialog");
	}

	/**
	 * A failed result is ignored; the success dialog is created lazily and not shown twice while
	 * visible.
	 */
	private void exchangeSuccess(boolean success) {
		if (!success) return;
		if (exchangeSuccessDialog == null) {
			exchangeSuccessDialog = new ShopExchangeSuccessDialog(this);
		}
		if (exchangeSuccessDialog.isShowing()) return;
		exchangeSuccessDialog.show();
	}

	/**
	 * Chooses the auction or exchange detail endpoint by type and posts the user's token, id and
	 * ObjectID.
	 */
	private void getData() {
		String url = new API().GetAuctionDetails;
		if (type == 0) {
			url = new API().GetExchangeDetails;
		}
		OkHttpUtils
				.post()
				.url(url)
				.addParams("Token", MyAccount.getAccount().getToken())
				.addParams("UserID", MyAccount.getAccount().getUserID())
				.addParams("ObjectID", getIntent().getStringExtra("ObjectID"))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// The callback can arrive after the activity is gone, so it is dropped
						// then.
						if (isDestroyed()) return;
						TSUtil.showShort("获取详情失败");
					}

					@Override
					public void onResponse(String response, int id) {
						if (isDestroyed()) return;
						try {
							// Cleared first so an empty or unparsable response leaves it null and
							// setViewData returns at once.
							detailBean = null;
							if (!TextUtils.isEmpty(response)) {
								// An empty payload after unwrapping the server message means there
								// is nothing to show.
								String responseStr = MyHttpMessage.parseJsonToClass(response);
								if (!TextUtils.isEmpty(responseStr)) {
									if (type == 0) {
										detailBean = JSONObject.parseObject(responseStr, ShopExchangeDetailBean.class);
									} else {
										detailBean = JSONObject.parseObject(responseStr, ShopAuctionDetailDean.class);
									}
								}
							}
							setViewData();
						} catch (Exception e) {
							e.printStackTrace();
							TSUtil.showShort("获取详情失败");
						}
						// With no detail, a timer from a previous load is stopped so it stops
						// advancing stale state.
						if (detailBean == null && countDownTimer != null) {
							countDownTimer.cancel();
						}
					}
				});
	}

	/**
	 * Fetches one page of records for the item, pageIndex and PAGE_SIZE deciding which slice.
	 */
	private void getListData() {
		String url = new API().GetAuctionRecord;
		if (type == 0) {
			url = new API().GetExchangeRecord;
		}
		OkHttpUtils
				.post()
				.url(url)
				.addParams("Token", MyAccount.getAccount().getToken())
				.addParams("ObjectID", getIntent().getStringExtra("ObjectID"))
				.addParams("PageIndex", String.valueOf(pageIndex))
				.addParams("PageSize", String.valueOf(PAGE_SIZE))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						if (isDestroyed()) return;
						// Both indicators are finished because the failed request may have come
						// from refresh or from load more.
						refreshLayout.finishRefresh();
						refreshLayout.finishLoadMore();
					}

					@Override
					public void onResponse(String response, int id) {
						if (isDestroyed()) return;
						// First page: the local list is cleared here, while the adapter is
						// replaced separately by setNewData.
						if (pageIndex == 0) {
							beanList.clear();
						}
						List<ScoreRecordBean> recordBeans = null;
						try {
							if (!TextUtils.isEmpty(response)) {
								String responseStr = MyHttpMessage.parseJsonToClass(response);
								if (!TextUtils.isEmpty(responseStr)) {
									recordBeans = JSONObject.parseArray(responseStr, ScoreRecordBean.class);
								}
							}
							if (recordBeans != null) {
								int size = recordBeans.size();
								if (pageIndex == 0) {
									recordAdapter.setNewData(recordBeans);
									refreshLayout.finishRefresh();
									// With PAGE_SIZE 5, three records mean no more data and load
									// more is disabled; five records move pageIndex to 1 for the
									// next load.
									if (size < PAGE_SIZE) {
										recordAdapter.loadMoreEnd();
										refreshLayout.finishLoadMoreWithNoMoreData();
										refreshLayout.setEnableLoadMore(false);
									} else {
										pageIndex++;
										refreshLayout.setEnableLoadMore(true);
									}
								} else {
									// Later pages are appended to the adapter's data.
									recordAdapter.loadMoreComplete();
									recordAdapter.addData(recordBeans);
									if (size < PAGE_SIZE) {
										recordAdapter.loadMoreEnd();
										refreshLayout.finishLoadMoreWithNoMoreData();
										refreshLayout.setEnableLoadMore(false);
									} else {
										pageIndex++;
										// A full later page keeps load more enabled and just ends
										// the loading indicator.
										refreshLayout.finishLoadMore();
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Concrete class follows type: ShopExchangeDetailBean or ShopAuctionDetailDean; null until a
	 * response parses.
	 */
	private ShopGoodsDetailBean detailBean;
	/**
	 * Shared Glide options so the cover is scaled to fit inside the view.
	 */
	private RequestOptions myOptions = new RequestOptions().centerInside();

	private void setViewData() {
		if (detailBean == null) return;
		GlideApp.with(this).load(detailBean.getCoverName()).placeholder(R.drawable.image_placeholder).apply(myOptions).into(coverName);
		// Price prefix: empty for exchange, "成交价" after an auction ends, otherwise "起拍价".
		String wz = "";
		if (detailBean.getType() == 0) {
			myLevel.setTextColor(getResources().getColor(R.color.Text_Blue_8));
		} else {
			myLevel.setTextColor(getResources().getColor(R.color.Text_Yellow_5));
			if (detailBean.getState() == ShopState.ENDED) {
				wz = "成交价";
			} else {
				wz = "起拍价";
			}
		}
		String levelStr = String.format(Locale.CHINA, "%s%d积分/%d级+", wz, detailBean.getScore(), detailBean.getLevel());
		SpannableStringBuilder style = new SpannableStringBuilder(levelStr);//字体
		// Only the score digits are doubled in size: with prefix "起拍价" (3 chars) and score 120,
		// chars 3 to 6 are enlarged and "积分/…级+" stays normal.
		style.setSpan(new RelativeSizeSpan(2.0f), wz.length(), wz.length() + String.valueOf(detailBean.getScore()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		level.setText(style);

		String myLevelStr = String.format(Locale.CHINA, getString(R.string.myScoreLevel), detailBean.getMyScore(), detailBean.getMyLevel());
		myLevel.setText(myLevelStr);
		name.setText(detailBean.getName());
		String timeStr = String.format(Locale.CHINA, "%s：%s 至 %s", detailBean.getType() == 0 ? "兑换时间" : "拍卖时间", detailBean.getStartDateStr(), detailBean.getEndDateStr());
		time.setText(timeStr);

		Spanned spanned;
		// The mode flag overload exists from API 24; older versions use the one-argument form.
		if (Build.VERSION.SDK_INT >= 24) {
			spanned = Html.fromHtml(detailBean.getContent(), Html.FROM_HTML_MODE_LEGACY);
		} else {
			spanned = Html.fromHtml(detailBean.getContent());
		}
		content.setText(spanned);

		String str;
		// For exchange items the bar's max is the surplus count and its progress the count.
		if (detailBean.getType() == 0) {
			ShopExchangeDetailBean detail = (ShopExchangeDetailBean) detailBean;
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setMax(detail.getSurplusCount());
			progressBar.setProgress(detail.getCount());
			str = String.format(Locale.CHINA, "库存：%d个   围观：%d人", detail.getSurplusCount(), detailBean.getOnlookerNum());
		} else {
			ShopAuctionDetailDean detail = (ShopAuctionDetailDean) detailBean;
			// Auctions get the auction price background; the progress bar keeps its layout
			// visibility.
			rl.setBackground(getResources().getDrawable(R.drawable.shop_detail_auction_bg_price));
			str = String.format(Locale.CHINA, "报名：%d个   围观：%d人", detail.getSignUpNum(), detailBean.getOnlookerNum());
		}
		num.setText(str);

		// Explain is set before state, since it may start the countdown that later calls both
		// again.
		setExplainText();
		setStateText();
	}

	/**
	 * Counts down abs(seconds) in one-second ticks, writing the remaining seconds back into the
	 * bean so onFinish and later restarts see the current value; 90 seconds gives a 90000 ms
	 * timer.
	 */
	private void startTime() {
		countDown.setVisibility(View.VISIBLE);
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new CountDownTimer(1000 * Math.abs(detailBean.getSeconds()), 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				detailBean.setSeconds(millisUntilFinished / 1000);
				handleTime(detailBean.getSeconds());
			}

			@Override
			public void onFinish() {
				//刷新状态
				if (detailBean.getState() == ShopState.BEGINING) {
					long time1 = getTime(detailBean.getStartDateStr());
					long time2 = getTime(detailBean.getEndDateStr());
					// Start and end 30 hours apart give 108000 seconds, above 86400, so the state
					// becomes HAVE_IN_HAND_OVER24.
					long time = (time2 - time1) / 1000;
					if (time <= 24 * 60 * 60) {
						detailBean.setState(ShopState.HAVE_IN_HAND);
					} else {
						detailBean.setState(ShopState.HAVE_IN_HAND_OVER24);
					}
					// The restarted timer counts down the whole span from start to end.
					detailBean.setSeconds(time);
				} else if (detailBean.getState() == ShopState.HAVE_IN_HAND_OVER24) {
					detailBean.setState(ShopState.HAVE_IN_HAND);
				} else if (detailBean.getState() == ShopState.HAVE_IN_HAND) {
					detailBean.setState(ShopState.ENDED);
				}
				setExplainText();
				setStateText();
			}
		};
		countDownTimer.start();
	}

	/**
	 * Parses "yyyy-MM-dd HH:mm" in the default time zone into epoch milliseconds; null or
	 * unparsable text gives 0, since the ParsePosition form returns null instead of throwing.
	 */
	private long getTime(String time) {
		@SuppressLint({"NewApi", "LocalSuppress"}) SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		ParsePosition pos = new ParsePosition(0);
		Date strtodate = null;
		if (time == null) {
			return 0;
		} else {
			strtodate = formatter.parse(time, pos);
			return strtodate == null ? 0 : strtodate.getTime();
		}
	}

	/**
	 * On each tick, labels the countdown by state ("距结束" or "距开始") and shows the remaining
	 * seconds, skipping updates while finishing.
	 */
	private void handleTime(long time) {
		if (isFinishing()) return;
		if (detailBean.getState() == ShopState.HAVE_IN_HAND || detailBean.getState() == ShopState.HAVE_IN_HAND_OVER24) {
			explain.setText("距结束");
		} else if (detailBean.getState() == ShopState.BEGINING) {
			explain.setText("距开始");
		}
		countDown.setTime(time);
	}

	/**
	 * Items without a time limit show only the end date with a clock icon; setBounds is needed
	 * because setCompoundDrawables draws with the drawable's bounds.
	 */
	private void setExplainText() {
		if (!detailBean.getTimeLimit()) {
			explain.setText(" " + detailBean.getEndDateStr());
			Drawable drawable = getResources().getDrawable(R.drawable.ic_clock);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			explain.setCompoundDrawables(drawable, null, null, null);
			return;
		}

		// Forecast shows the start date, running states start the countdown, and ended items hide
		// it and show the result.
		int state = detailBean.getState();
		if (state == ShopState.FORCAST) {
			explain.setText(" " + detailBean.getStartDateStr());
			Drawable drawable = getResources().getDrawable(R.drawable.ic_clock);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			explain.setCompoundDrawables(drawable, null, null, null);
		} else if (state == ShopState.BEGINING || state == ShopState.HAVE_IN_HAND || state == ShopState.HAVE_IN_HAND_OVER24) {
			startTime();
		} else if (state == ShopState.ENDED) {
			countDown.setVisibility(View.GONE);
			if (detailBean.getType() == 0) {
				explain.setText(" " + detailBean.getEndDateStr());
				Drawable drawable = getResources().getDrawable(R.drawable.shop_state_ended);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				explain.setCompoundDrawables(drawable, null, null, null);
			} else {
				ShopAuctionDetailDean detail = (ShopAuctionDetailDean) detailBean;
				// A won auction gets the success text and color; otherwise the text says the
				// points were returned.
				if (detail.getIsSuccess()) {
					explain.setText("恭喜您获得了拍品");
					explain.setTextColor(getResources().getColor(R.color.shop_auction_success_explain));
				} else {
					explain.setText("您未获得拍品，积分已退回");
				}
			}
		}
	}

	/**
	 * Sets the action button's label and style from type, state and sign-up, and toggles explain's
	 * clickability.
	 */
	private void setStateText() {
		int state = detailBean.getState();
		if (detailBean.getType() == 0) {
			if (state == ShopState.FORCAST) {
				this.state.setText("兑换未开始");
			} else if (state == ShopState.BEGINING) {
				this.state.setText("即将开始");
				this.state.setBackgroundResource(R.color.shop_detail_exchange_bedining);
				this.state.setTextColor(getResources().getColor(R.color.white));
			} else if (state == ShopState.HAVE_IN_HAND || state == ShopState.HAVE_IN_HAND_OVER24) {
				this.state.setText("立即兑换");
				this.state.setBackgroundResource(R.drawable.shop_detail_exchange_bg_price);
				this.state.setTextColor(getResources().getColor(R.color.white));
				explain.setClickable(true);
			} else if (state == ShopState.ENDED) {
				this.state.setText("兑换已结束");
				explain.setClickable(false);
			}
		} else {
			ShopAuctionDetailDean detail = (ShopAuctionDetailDean) detailBean;
			if (state == ShopState.FORCAST) {
				if (!detail.getIsSignUp()) {
					this.state.setText("免费报名");
					this.state.setBackgroundResource(R.color.shop_detail_exchange_bedining);
					this.state.setTextColor(getResources().getColor(R.color.white));
					explain.setClickable(true);
				} else {
					this.state.setText("已报名");
					explain.setClickable(false);
				}
			} else if (state == ShopState.BEGINING) {
				// Before the start, an unsigned user still sees free sign-up; a signed-up user
				// sees "即将开始".
				if (!detail.getIsSignUp()) {
					this.state.setText("免费报名");
					explain.setClickable(true);
				} else {
					this.state.setText("即将开始");
					explain.setClickable(false);
				}
				this.state.setBackgroundResource(R.color.shop_detail_exchange_bedining);
				this.state.setTextColor(getResources().getColor(R.color.white));
			} else if (state == ShopState.HAVE_IN_HAND || state == ShopState.HAVE_IN_HAND_OVER24) {
				this.state.setText("立即进入");
				this.state.setBackgroundResource(R.drawable.shop_detail_auction_bg_price);
				this.state.setTextColor(getResources().getColor(R.color.white));
				explain.setClickable(true);
			} else if (state == ShopState.ENDED) {
				explain.setClickable(false);
				if (detail.getIsSuccess()) {
					this.state.setText("拍卖成功");
				} else {
					this.state.setText("拍卖已结束");
				}
			}
		}
	}

	/**
	 * Builds a GET for the list URL matching type and cancels it when the page stops.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (type == 0) {
			OkHttpUtils.get().url(new API().GETEXCHANGELIST).build().cancel();
		} else {
			OkHttpUtils.get().url(new API().GETAUCTIONLIST).build().cancel();
		}
	}

	/**
	 * Releases the bindings, stops the timer so ticks no longer touch views, and dismisses a
	 * visible success dialog before dropping it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (butterKnife != null) {
			butterKnife.unbind();
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		if (exchangeSuccessDialog != null) {
			if (exchangeSuccessDialog.isShowing()) {
				exchangeSuccessDialog.dismiss();
			}
			exchangeSuccessDialog = null;
		}
	}
}
