/*
 * Groups four generic listener shapes for asynchronous data calls. Each has showLoading,
 * hideLoading and a getFailed that takes a String message. They differ only in what getSuccess
 * delivers: a list, a list with an extra untyped Object, one value, or two values.
 */
package com.norvolix.studyapp.ui.home.newPresenter;

import java.util.List;

public class CommonCallBack {
    public interface OnGetListListener<T>{
        void showLoading();
        void hideLoading();
        void getSuccess(List<T> list);
        void getFailed(String message);
    }
    public interface OnGetList2Listener<T>{
        void showLoading();
        void hideLoading();
        void getSuccess(List<T> list,Object object);
        void getFailed(String message);
    }
    public interface OnGetObjectListener<T>{
        void showLoading();
        void hideLoading();
        void getSuccess(T t);
        void getFailed(String message);
    }
    public interface OnGetObject2Listener<T,B>{
        void showLoading();
        void hideLoading();
        void getSuccess(T t,B b);
        void getFailed(String message);
    }
}
