/*
 * Fills one row with a DiscipleaPojo's id, phone, apprentice count and apprentice commission. Each
 * value goes through String.valueOf, so numbers become plain text and a null reference field shows
 * as the text null.
 */
package com.renribex.zhuanle.mobile.modle.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.renribex.zhuanle.mobile.R;
import com.renribex.zhuanle.mobile.bean.DiscipleaPojo;

public class DiscipleHolder extends com.jude.easyrecyclerview.a.a_2 {
    private TextView idView;
    private TextView phoneView;
    private TextView tudiView;
    private TextView shouyiView;

    public DiscipleHolder(ViewGroup parent) {
        super(parent, R.layout.item_disciplea);
        idView = (TextView) c(R.id.tv_id);
        phoneView = (TextView) c(R.id.tv_phone);
        tudiView = (TextView) c(R.id.tv_tudi);
        shouyiView = (TextView) c(R.id.tv_shouyi);
    }

    @Override
    public void b(Object data) {
        // The cast is unchecked, so any item that is not a DiscipleaPojo throws
        // ClassCastException.
        bindData((DiscipleaPojo) data);
    }

    public void bindData(DiscipleaPojo data) {
        super.b(data);
        idView.setText(String.valueOf(data.id));
        phoneView.setText(String.valueOf(data.phone));
        tudiView.setText(String.valueOf(data.apprenticeCount));
        shouyiView.setText(String.valueOf(data.apprenticeCommission));
    }
}
