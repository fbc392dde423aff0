package com.jude.easyrecyclerview.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the list library's row holder base; the library is not served. */
public class a_2 {

    public final View itemView;

    public a_2(ViewGroup parent, int layout) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    public View c(int id) {
        return itemView.findViewById(id);
    }

    public void b(Object data) {
    }

    public Context A() {
        return itemView.getContext();
    }

    public int B() {
        return itemView.getParent() instanceof ViewGroup ? ((ViewGroup) itemView.getParent()).indexOfChild(itemView) : -1;
    }
}
