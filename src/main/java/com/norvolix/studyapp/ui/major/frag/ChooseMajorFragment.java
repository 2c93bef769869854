/*
 * Lets a student fill a list of specialty-direction slots from the available directions and submit
 * the result. A pull-to-refresh, started automatically, asks the presenter for both the slots and
 * the directions, and because the two replies can come in either order, whichever arrives second
 * filters the free options against the filled slots. Tapping a slot opens a one-column picker
 * whose choice moves a direction between the parallel majorIds and majorNames option lists and
 * that slot. The submit and clear buttons follow whether any slot is filled, and submitting sends
 * only the filled slots.
 */
package com.norvolix.studyapp.ui.major.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntDialog;
import com.norvolix.studyapp.ui.major.adapter.MajorChooseAdapter;
import com.norvolix.studyapp.ui.major.bean.MajorInfo;
import com.norvolix.studyapp.ui.major.bean.MyMajor;
import com.norvolix.studyapp.ui.major.newContract.ChooseMajorContract;
import com.norvolix.studyapp.ui.major.newPresenter.ChooseMajorPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseMajorFragment extends BaseMvpFragment<ChooseMajorPresenter> implements ChooseMajorContract.View {
	/**
	 * newInstance writes these argument keys and onCreate reads them, so the two must stay equal.
	 */
	private static final String ARG_PARAM1 = "SpecialtyPlanID";
	private static final String ARG_PARAM2 = "SpecialtyState";

	private String SpecialtyPlanID;
	private int SpecialtyState;

	private OnFragmentInteractionListener mListener;

	SmartRefreshLayout smartRefreshLayout;

	ImageView clear_btn;
	RecyclerView major_choose_list;

	TextView clear_tip;

	TextView submit_btn;

	MyMajor myMajor;

	DoubleBntDialog doubleBntDialog;

	/**
	 * Slots being edited; they are the same item objects as in myMajor's list, which the adapter
	 * shows, so editing an item here changes its row after notifyDataSetChanged.
	 */
	List<MyMajor.MyMajorItem> myMajorList = new ArrayList<>();
	MajorChooseAdapter adapter;

	OptionsPickerView pickerView;

	/**
	 * Position of the slot last tapped; the picker callback writes the chosen direction into this
	 * slot.
	 */
	int index = 0;
	CountDownTimer timer;
	/**
	 * Keeps the clear tip to one showing per fragment instance.
	 */
	boolean firstShowTip = true;

	//选择专业
	List<String> majorNames = new ArrayList<>();
	/**
	 * Parallel lists of directions still free to pick: position n in majorIds belongs to position
	 * n in majorNames, and the picker shows majorNames, so option2 indexes both.
	 */
	List<String> majorIds = new ArrayList<>();
	/**
	 * The full direction list from the last non-empty reply; null until one arrives.
	 */
	List<MajorInfo> majorInfos;


	public ChooseMajorFragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param SpecialtyPlanID 计划
	 * @param SpecialtyState  计划状态
	 *
	 * @return A new instance of fragment ChooseMajorFragment.
	 */
	public static ChooseMajorFragment newInstance(String SpecialtyPlanID, int SpecialtyState) {
		ChooseMajorFragment fragment = new ChooseMajorFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, SpecialtyPlanID);
		args.putInt(ARG_PARAM2, SpecialtyState);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void showHide(Boolean show) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			SpecialtyPlanID = getArguments().getString(ARG_PARAM1);
			// A missing state key falls back to 1, which leaves the picker off, since only state 2
			// turns it on.
			SpecialtyState = getArguments().getInt(ARG_PARAM2, 1);
		}
	}

	@Override
	protected void initView(View view) {
		smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
		smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
		smartRefreshLayout.setEnableLoadMore(false);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		major_choose_list.setLayoutManager(linearLayoutManager);

		// Each refresh turns submit off and hides clear until a slot is filled again, then asks
		// for both lists; each reply ends the refresh.
		smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
			submit_btn.setEnabled(false);
			submit_btn.setAlpha(0.5f);
			clear_btn.setVisibility(View.GONE);
			mPresenter.GetMySpecialtyDirectionList(SpecialtyPlanID);
			mPresenter.GetSpecialtyDirectionList(SpecialtyPlanID);
		});
		// Starting a refresh here fires the listener above, so both lists load as soon as the view
		// is set up.
		smartRefreshLayout.autoRefresh();


		// Empties every slot and rebuilds the free options from the whole direction list, because
		// no direction is taken any more.
		clear_btn.setOnClickListener(v -> {
			//清除
			for (MyMajor.MyMajorItem item : myMajorList) {
				item.setSpecialtyName("");
				item.setSpecialtyID("");
			}

			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}

			submit_btn.setEnabled(false);
			submit_btn.setAlpha(0.5f);
			clear_btn.setVisibility(View.GONE);

			majorIds.clear();
			majorNames.clear();

			for (MajorInfo info:majorInfos){
				majorIds.add(info.getSpecialtyID());
				majorNames.add(info.getSpecialtyName());
			}

		});

		// Any earlier confirm dialog is dismissed first, so only one is open.
		submit_btn.setOnClickListener(v -> {

			if (doubleBntDialog != null) {
				doubleBntDialog.dismiss();
				doubleBntDialog = null;
			}
			doubleBntDialog = new DoubleBntDialog(getActivity(), "提交", "确定提交专业方向选择？\n 提交后，不可更换。", "", "取消", "确定");
			doubleBntDialog.setSureListener(() -> {
				//提交已选的专业方向
				List<MyMajor.MyMajorItem> list = new ArrayList<>();
				for (MyMajor.MyMajorItem item : myMajorList) {
					if (!TextUtils.isEmpty(item.getSpecialtyID())) {
						list.add(item);
					}
				}
				mPresenter.SubmitSpecialty(SpecialtyPlanID, list);
				// Stays off until submitFailed turns it on again, so the choice cannot be sent
				// twice while a reply is pending.
				submit_btn.setEnabled(false);
			});
			doubleBntDialog.show();
		});


	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_choose_major;
	}


	@Override
	protected void initPresenter() {
		mPresenter = new ChooseMajorPresenter();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
		// Stops the tip timer so its onFinish does not run after the fragment leaves.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public void onError(MyError error) {

	}


	/**
	 * Shows the slots; rows open the picker only while the plan state is 2 and the plan is not
	 * finished, otherwise the list is read-only.
	 */
	@Override
	public void setMySpecialtyDirectionList(MyMajor myMajor) {
		this.myMajor = myMajor;
		if (myMajor.getMySpecialtyDirectionList() != null && myMajor.getMySpecialtyDirectionList().size() > 0) {
			major_choose_list.setVisibility(View.VISIBLE);

			adapter = new MajorChooseAdapter(getActivity(), myMajor.getMySpecialtyDirectionList());

			if (SpecialtyState == 2 && !this.myMajor.isFinish()) {
				//选专业方向状态
				adapter.setonItemClickListener(index -> {
					this.index = index;
					showTeaNamePicker();
				});
			}

			myMajorList.clear();
			myMajorList.addAll(myMajor.getMySpecialtyDirectionList());
			// A direction list that arrived first is filtered again against these slots.
			if (majorInfos != null) {
				setSpecialtyDirectionList(majorInfos);
			}

			major_choose_list.setAdapter(adapter);
		} else {
			major_choose_list.setVisibility(View.GONE);
		}
		smartRefreshLayout.finishRefresh();
	}

	/**
	 * Counts slots with a non-empty ID; the result decides whether submit and clear are offered.
	 */
	private int checkChooseNum() {
		int num = 0;
		for (MyMajor.MyMajorItem item : myMajorList) {
			if (!TextUtils.isEmpty(item.getSpecialtyID())) {
				num++;
			}
		}

		return num;
	}

	/**
	 * Rebuilds the picker on each tap so it shows the current free options, in a single middle
	 * column with empty first and third columns.
	 */
	private void showTeaNamePicker() {
		if (pickerView != null) {
			pickerView.dismiss();
			pickerView = null;
		}
		pickerView = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
			// Does nothing until a non-empty direction list has arrived, or when no option is left.
			if (majorInfos == null || majorInfos.size() == 0 || majorIds.isEmpty()) {
			} else {

				// An entry with an empty ID acts as a clear option: the slot's direction goes back
				// to the free lists and the slot is emptied.
				if (TextUtils.isEmpty(majorIds.get(option2))) {
					//清除
					majorIds.add(myMajorList.get(index).getSpecialtyID());
					majorNames.add(myMajorList.get(index).getSpecialtyName());

					myMajorList.get(index).setSpecialtyID("");
					myMajorList.get(index).setSpecialtyName("");

				} else {

					// The slot's old value is appended before the chosen entry is removed, and
					// appending at the end keeps option2 on the chosen entry. Example: free [A, B]
					// with an empty slot, pick option2 = 1: appending gives [A, B, ""], the slot
					// becomes B, and removing position 1 leaves [A, ""], whose blank entry can
					// later clear the slot.
					majorIds.add(myMajorList.get(index).getSpecialtyID());
					majorNames.add(myMajorList.get(index).getSpecialtyName());

					myMajorList.get(index).setSpecialtyID(majorIds.get(option2));
					myMajorList.get(index).setSpecialtyName(majorNames.get(option2));

					majorIds.remove(option2);
					// Drops a null appended when the slot's ID had never been set.
					majorIds.removeAll(Collections.singleton(null));

					majorNames.remove(option2);
					majorNames.removeAll(Collections.singleton(null));
				}

				if (adapter != null) {

					adapter.notifyDataSetChanged();

				}

				if (checkChooseNum() > 0) {
					clear_btn.setVisibility(View.VISIBLE);
					submit_btn.setEnabled(true);
					submit_btn.setAlpha(1f);

					if (firstShowTip) {
						//显示一次
						firstShowTip = false;

						clear_tip.setVisibility(View.VISIBLE);

						if (timer != null) {
							timer.cancel();
							timer = null;
						}
						// Hides the tip after 5 seconds; the one-second ticks do nothing.
						timer = new CountDownTimer(5000, 1000) {
							@Override
							public void onTick(long millisUntilFinished) {

							}

							@Override
							public void onFinish() {
								clear_tip.setVisibility(View.GONE);
							}
						}.start();

					}


				} else {
					clear_btn.setVisibility(View.GONE);
					submit_btn.setEnabled(false);
					submit_btn.setAlpha(0.5f);
				}
			}
		}).setLayoutRes(R.layout.pickerview_discuss_time_options, v -> {
			final TextView finish_tv = (TextView) v.findViewById(R.id.tv_finish);
			final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
			final TextView tv_title = (TextView) v.findViewById(R.id.tv_picker_title);
			tv_title.setText("请选专业方向");

			// returnData fires the select callback above, so only the finish button changes a
			// slot, while cancel just closes the picker.
			finish_tv.setOnClickListener(v1 -> {
				pickerView.returnData();
				pickerView.dismiss();
			});

			tv_cancel.setOnClickListener(v12 -> {
				pickerView.dismiss();
			});

		}).setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
				.setTextColorCenter(getResources().getColor(R.color.Text_Blue_8))
				.setTextColorOut(getResources().getColor(R.color.picker_item_color))
				.setContentTextSize(24)
				.setDividerColor(getResources().getColor(R.color.white))
				.setLineSpacingMultiplier(2)
				.build();

		pickerView.setSelectOptions(0, 0, 0);

		pickerView.setNPicker(new ArrayList<>(), majorNames, new ArrayList<>());

		pickerView.show();

	}

	@Override
	public void getMySpecialtyDirectionListFailed(String msg) {
		major_choose_list.setVisibility(View.GONE);
		TSUtil.showLong(msg);
		smartRefreshLayout.finishRefresh();
	}

	/**
	 * Rebuilds the free options from the directions not already in a slot and keeps the full list
	 * for clear and later re-filters; an empty or null list shows a toast and leaves the earlier
	 * options as they were.
	 */
	@Override
	public void setSpecialtyDirectionList(List<MajorInfo> majorInfos) {
		if (majorInfos != null && majorInfos.size() > 0) {
			majorIds.clear();
			majorNames.clear();
			for (MajorInfo info:majorInfos){
				boolean taken = false;
				for (MyMajor.MyMajorItem item : myMajorList) {
					if (!TextUtils.isEmpty(item.getSpecialtyID()) && item.getSpecialtyID().equals(info.getSpecialtyID())) {
						taken = true;
					}
				}
				if (taken) {
					continue;
				}
				majorIds.add(info.getSpecialtyID());
				majorNames.add(info.getSpecialtyName());
			}
			this.majorInfos = majorInfos;
		} else {
			TSUtil.showLong("专业方向无数据");
		}

		smartRefreshLayout.finishRefresh();
	}

	@Override
	public void getSpecialtyDirectionListFailed(String msg) {
		TSUtil.showLong("专业方向获取失败" + msg);
		smartRefreshLayout.finishRefresh();
	}

	/**
	 * The success flag is not read; this always reports success and closes the host activity.
	 */
	@Override
	public void submit(boolean success) {
		TSUtil.showLong("提交成功");
		getActivity().finish();
	}

	@Override
	public void submitFailed(String msg) {
		submit_btn.setEnabled(true);
		TSUtil.showLong(msg);
	}

	@Override
	public void showLoading() {
		MLoadingDialog.show(getActivity());
	}

	@Override
	public void hideLoading() {
		MLoadingDialog.dismiss();
	}

	public interface OnFragmentInteractionListener {
		void onFragmentInteraction(Uri uri);
	}
}
