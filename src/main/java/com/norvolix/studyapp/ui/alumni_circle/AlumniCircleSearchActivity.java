/*
 * Runs the alumni-circle search screen in one of three modes, read from the launching Intent: all,
 * topic-only or user-only. In all mode it shows a three-column grid of up to ten past keywords
 * kept in the alumniCircleSP preferences. Each search key press or history tap with a non-empty
 * keyword puts keyword results into R.id.replaceLayout. In the two single modes, a topic or user
 * list fragment fills that container instead. Those fragments call back through itemOnClick, which
 * wraps the chosen topic or user in ∑ markers, splices it into the caller's ReleaseContent and
 * returns it with RESULT_CODE_SEARCH_SUCCESS.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AlumniCircleTopic;
import com.norvolix.studyapp.bean.AlumniCircleUser;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AlumniCircleSearchActivity extends AppCompatActivity implements AlumniCircleTopicListFragment.FragmentLister,
        AlumniCircleUserListFragment.FragmentLister {


    public static String DEATIL="AlumniCircleDeatilActivity";
    public static String RELEASE="AlumniCircleReleaseActivity";
    public static String RETWEET="AlumniCircleRetweetActivity";
    /**
     * The SearchType extra is matched against these values by exact string. ONLYTOPIC's value is
     * onlyTpoic, so callers should pass the constants rather than literals.
     */
    public static String ALL="all";
    public static String ONLYUSER="onlyUser";
    public static String ONLYTOPIC="onlyTpoic";

    /**
     * Used by every setResult here. The result carries SearchedContent and, when an item is
     * chosen, the topic or user extras as well.
     */
    public static final int RESULT_CODE_SEARCH_SUCCESS=4;


    @BindView(R.id.alumniCircleSearchRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.alumniCircleSearchEditText)
    EditText seachEditText;
    @BindView(R.id.alumniCircleSearchCanCleView)
    View cancleView;
    @BindView(R.id.alumniCircleSearchEmptyLayout)
    View emptyHistoryView;

    /**
     * Created only in all mode, by initRecyclerView. onResume, clearHistoryDatas and the row
     * listeners touch it only on that path.
     */
    AlumniCircleSearchHistoryAdapter mAdapter;
    FragmentManager manager;
    /**
     * Reassigned for each swap, because a FragmentTransaction can be committed only once.
     */
    FragmentTransaction transaction;

    /**
     * Kept so that the next keyword search can read the tab selected in the current results and
     * open the new results on it.
     */
    AlumniCircleSearchedByKeyFragment mSearchedByKeyFragment;
    AlumniCircleTopicListFragment mTopicListFragment;         //搜索话题fragment
    AlumniCircleUserListFragment mUserListFragment;          //搜索用户fragment


    List<String> historyDatas = new ArrayList<>();          //搜索历史记录
    /**
     * Keeps each keyword once and in insertion order, and is what gets stored in preferences.
     * historyDatas is the list copy of it that the adapter shows.
     */
    Set<String> historyDatasSet = new LinkedHashSet<>();
    private String searchType; // all 首页和，onlyTpoic 仅仅搜索话题，onlyUser 仅仅搜索
    /**
     * -1 when the caller sent no SourceCursorIndex. Otherwise it is the offset in releaseContent
     * where a chosen topic or user is inserted.
     */
    private int cursorIndex;
    /**
     * Text passed in as ReleaseContent. In the single modes it goes back unchanged as
     * SearchedContent when the user cancels or presses back.
     */
    private String releaseContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_search);
        ButterKnife.bind(this);
        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.statusBarColor));

        // In the single modes, cancel still returns RESULT_CODE_SEARCH_SUCCESS with the untouched
        // releaseContent. In all mode it finishes with no result set.
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchType.equals(ONLYUSER) || searchType.equals(ONLYTOPIC)) {
                    Intent intent = new Intent();
                    intent.putExtra("SearchedContent", releaseContent);
                    setResult(RESULT_CODE_SEARCH_SUCCESS, intent);
                }
                AlumniCircleSearchActivity.this.finish();
            }
        });

        // Must run before the branches below, since they all call searchType.equals.
        initData();

        Bundle bundle = new Bundle();
        // Uses the same keys as gotoSearchedByKeyFragment, so the list fragments read one argument
        // layout both on first open and on later searches.
        bundle.putString("AlumniCircleSearchKeyWord", seachEditText.getText().toString());
        bundle.putString("SearchType", searchType);
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();

        // In all mode no fragment is added here. The commit below then applies an empty
        // transaction, and the container stays empty until the first search.
        if (searchType.equals(ALL)) {
            seachEditText.setHint("搜索您感兴趣的内容");
            initRecyclerView();

            emptyHistoryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearHistoryDatas();
                }
            });
        } else if (searchType.equals(ONLYTOPIC)) {
            seachEditText.setHint("搜索话题");
            mTopicListFragment = new AlumniCircleTopicListFragment();
            mTopicListFragment.setArguments(bundle);
            transaction.replace(R.id.replaceLayout, mTopicListFragment);
        } else if (searchType.equals(ONLYUSER)) {
            seachEditText.setHint("搜索昵称");
            mUserListFragment = new AlumniCircleUserListFragment();
            mUserListFragment.setArguments(bundle);
            transaction.replace(R.id.replaceLayout, mUserListFragment);
        }

        transaction.commit();
        watchSearch();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // queryHistoryDatas refills historyDatas in place; it is the same list the adapter already
        // holds. notifyDataSetChanged then redraws the grid from the stored set each time the
        // screen resumes.
        if (searchType.equals(ALL)) {
            queryHistoryDatas();
            mAdapter.setData(historyDatas);
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the cancel button: the single modes hand back releaseContent before the default
        // back handling finishes the activity.
        if (searchType.equals(ONLYUSER) || searchType.equals(ONLYTOPIC)) {
            Intent intent = new Intent();
            intent.putExtra("SearchedContent", releaseContent);
            setResult(RESULT_CODE_SEARCH_SUCCESS, intent);

        }
        super.onBackPressed();
    }

    /**
     * SearchType has no default and is later used with equals, so the Intent must carry it. The
     * other two extras may be absent, giving cursorIndex -1 and a null releaseContent.
     */
    private void initData() {
        searchType = getIntent().getStringExtra("SearchType");
        cursorIndex = getIntent().getIntExtra("SourceCursorIndex", -1);
        releaseContent = getIntent().getStringExtra("ReleaseContent");
    }

    //初始化历史记录
    private void initRecyclerView() {
        // Three history keywords per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new AlumniCircleSearchHistoryAdapter(this, historyDatas);
        mRecyclerView.setAdapter(mAdapter);
    }

    //监听搜索键盘
    public void watchSearch() {
        seachEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, and false leaves other actions to default
                // handling. The keyboard is hidden using the focused view's window token before
                // the results are swapped in.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) seachEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    gotoSearchedByKeyFragment(seachEditText.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    //根据搜索内容显示搜索结果fragment
    private void gotoSearchedByKeyFragment(String keyWord) {
        Bundle bundle = new Bundle();
        // The bundle gets the trimmed box text, while the untrimmed keyWord is what is checked for
        // emptiness and stored in history.
        bundle.putString("AlumniCircleSearchKeyWord", seachEditText.getText().toString().trim());
        bundle.putString("SearchType", searchType);
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        if (searchType.equals(ALL)) {
            if (!TextUtils.isEmpty(keyWord)) {
                addHistoryDatas(keyWord);

                // Carries the tab index of the results being replaced. For example, a user viewing
                // 话题 (index 1) who searches again lands on tab 1 of the new results. It stays 0 on
                // the first search.
                int currentItemPosition = 0;
                if (mSearchedByKeyFragment != null) {
                    currentItemPosition = mSearchedByKeyFragment.getCurrentItemPosition();
                }
                mSearchedByKeyFragment = new AlumniCircleSearchedByKeyFragment();
                bundle.putInt("CurrentItemPosition", currentItemPosition);
                mSearchedByKeyFragment.setArguments(bundle);

                transaction.replace(R.id.replaceLayout, mSearchedByKeyFragment);
            } else {
                // An empty keyword only shows this toast. The transaction then commits with no
                // change, and the current results remain.
                TSUtil.showShort("请输入搜索内容");
            }

        } else if (searchType.equals(ONLYTOPIC)) {
            // The single modes always build a fresh list fragment with no emptiness check, so an
            // empty keyword also replaces the list.
            mTopicListFragment = new AlumniCircleTopicListFragment();
            mTopicListFragment.setArguments(bundle);
            transaction.replace(R.id.replaceLayout, mTopicListFragment);

        } else if (searchType.equals(ONLYUSER)) {
            mUserListFragment = new AlumniCircleUserListFragment();
            mUserListFragment.setArguments(bundle);
            transaction.replace(R.id.replaceLayout, mUserListFragment);
        }

        transaction.commit();
    }

    //添加搜索记录
    private void addHistoryDatas(String keyWord) {
        // The set drops duplicate keywords, and a repeated keyword moves to the newest position.
        // Past ten entries the oldest in insertion order is evicted.
        historyDatasSet.remove(keyWord);
        historyDatasSet.add(keyWord);
        if (historyDatasSet.size() > 10) {
            historyDatasSet.remove(historyDatasSet.toArray()[0]);
        }

        // Each change writes the whole set under the historyDatas key with a synchronous commit;
        // queryHistoryDatas reads that key back.
        SharedPreferences.Editor editor = getSharedPreferences("alumniCircleSP", Context.MODE_PRIVATE).edit();
        editor.putStringSet("historyDatas", historyDatasSet);
        editor.commit();

    }

    //删除搜索记录
    private void removeHistoryDatas(String keyWord) {
        // Removes the keyword from both the set and the adapter's list, so the grid can be redrawn
        // without reloading from preferences.
        historyDatasSet.remove(keyWord);
        historyDatas.remove(keyWord);
        SharedPreferences.Editor editor = getSharedPreferences("alumniCircleSP", Context.MODE_PRIVATE).edit();
        editor.putStringSet("historyDatas", historyDatasSet);
        editor.commit();

    }

    //查询搜索记录
    private void queryHistoryDatas() {

        SharedPreferences sharedPreferences = getSharedPreferences("alumniCircleSP", Context.MODE_PRIVATE);
        // The set is rebuilt from storage here, so later adds and removals work on what was
        // loaded.
        historyDatasSet.clear();
        // A missing key gives an empty set, leaving both history collections empty.
        Set<String> querySet = sharedPreferences.getStringSet("historyDatas", new HashSet<String>());
        // At most ten entries are kept. With 12 stored, indices 2 through 11 of the stored set's
        // iteration order are copied.
        if (querySet.size() > 10) {
            for (int i = querySet.size() - 10; i < querySet.size(); i++) {
                historyDatasSet.add(querySet.toArray()[i].toString());
            }
        } else {
            historyDatasSet.addAll(querySet);
        }

        historyDatas.clear();
        // Refilled in place rather than replaced, so the adapter keeps seeing the same list
        // instance.
        historyDatas.addAll(historyDatasSet);
    }

    //清除搜索记录
    private void clearHistoryDatas() {
        // Empties both collections and stores the empty set, so the cleared history persists after
        // the activity closes.
        historyDatas.clear();
        historyDatasSet.clear();
        SharedPreferences.Editor editor = getSharedPreferences("alumniCircleSP", Context.MODE_PRIVATE).edit();
        editor.putStringSet("historyDatas", historyDatasSet);
        editor.commit();
        mAdapter.setData(historyDatas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * FragmentLister callback for a chosen topic; the title is wrapped as ∑#title∑#. With a cursor
     * offset and a non-empty draft it is inserted at the offset: draft "ab", cursorIndex 1, title
     * "x" gives "a∑#x∑#b". Otherwise SearchedContent is the marker alone. The offset must lie
     * within 0 to the draft length, or StringBuffer.insert throws.
     */
    @Override
    public void itemOnClick(AlumniCircleTopic alumniCircleTopic) {
        if (cursorIndex != -1 && !releaseContent.isEmpty()) {
            //有光标位置且发布内容不为空，在光标处插入话题
            StringBuffer buffer = new StringBuffer(releaseContent);
            buffer.insert(cursorIndex, "∑#" + alumniCircleTopic.getTitle() + "∑#");
            Intent intent = new Intent();
            intent.putExtra("SearchedContent", buffer.toString());
            intent.putExtra("SearchedTopic", alumniCircleTopic.getTitle());
            setResult(RESULT_CODE_SEARCH_SUCCESS, intent);
        } else {
            //否则只返回话题
            StringBuffer buffer = new StringBuffer();
            buffer.append("∑#" + alumniCircleTopic.getTitle() + "∑#");
            Intent intent = new Intent();
            intent.putExtra("SearchedContent", buffer.toString());
            intent.putExtra("SearchedTopic", alumniCircleTopic.getTitle());
            setResult(RESULT_CODE_SEARCH_SUCCESS, intent);
        }
        finish();

    }


    @Override
    public void itemOnClick(AlumniCircleUser alumniCircleUser) {
        if (cursorIndex != -1 && !releaseContent.isEmpty()) {
            StringBuffer buffer = new StringBuffer(releaseContent);
            buffer.insert(cursorIndex, "∑@" + alumniCircleUser.NickName + "©" + alumniCircleUser.ObjectID + "∑@");
            Intent intent = new Intent();
            intent.putExtra("SearchedContent", buffer.toString());
            intent.putExtra("SearchedUserNickName", alumniCircleUser.NickName);
            // The key starts with a lowercase s, so the caller must read it with exactly this
            // spelling.
            intent.putExtra("searchedUserUseID", alumniCircleUser.ObjectID);
            setResult(RESULT_CODE_SEARCH_SUCCESS, intent);

        } else {
            StringBuffer buffer = new StringBuffer();
            buffer.append("∑@" + alumniCircleUser.NickName + "©" + alumniCircleUser.ObjectID + "∑@");

            Intent intent = new Intent();
            intent.putExtra("SearchedContent", buffer.toString());
            intent.putExtra("SearchedUserNickName", alumniCircleUser.NickName);
            intent.putExtra("searchedUserUseID", alumniCircleUser.ObjectID);
            setResult(RESULT_CODE_SEARCH_SUCCESS, intent);
        }
        finish();
    }

    //历史记录的适配器
    public class AlumniCircleSearchHistoryAdapter extends RecyclerView.Adapter<AlumniCircleSearchHistoryAdapter.ViewHolder> {
        /**
         * mDatas is normally the activity's historyDatas list itself, so changes to that list
         * appear after notifyDataSetChanged.
         */
        Context mContext;
        List<String> mDatas;

        public AlumniCircleSearchHistoryAdapter(Context mContext, List<String> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.alumniCircleSearchHistoryItemLayout)
            View itemLayout;
            @BindView(R.id.alumniCircleSearchHistoryItemTextView)
            TextView textView;
            @BindView(R.id.alumniCircleSearchHistoryItemDeleteView)
            View deleteView;

            public ViewHolder(View itemView) {
                super(itemView);
                // The three row fields are non-null only after this bind.
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public AlumniCircleSearchHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.alumni_circle_search_history_item, parent, false);
            return new AlumniCircleSearchHistoryAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AlumniCircleSearchHistoryAdapter.ViewHolder holder, final int position) {
            holder.textView.setText(mDatas.get(position));
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row copies its keyword into the box, puts the cursor at the end
                    // and runs the search as if the keyword had been typed.
                    seachEditText.setText(mDatas.get(position));
                    seachEditText.setSelection(mDatas.get(position).length());

                    ((InputMethodManager) seachEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    gotoSearchedByKeyFragment(seachEditText.getText().toString());
                    gotoSearchedByKeyFragment(seachEditText.getText().toString());
                }
            });
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound to choose the keyword. It
                    // then removes that keyword from history and redraws the whole grid.
                    removeHistoryDatas(mDatas.get(position));
                    mAdapter.setData(historyDatas);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }


        /**
         * Replaces the reference only, so callers follow it with notifyDataSetChanged.
         */
        public void setData(List<String> datas) {
            this.mDatas = datas;
        }


        @Override
        public int getItemCount() {
            // A null list shows zero rows.
            return mDatas == null ? 0 : mDatas.size();
        }
    }
}
