/*
 * Binds the four text views of a mail detail screen from a fragment's root view and nulls them on
 * unbind. The lookups throw if an id is missing or has another type, and unbind throws if called
 * twice.
 */
package com.solvemex.oaodza.ui.mail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.widget.JustifyTextView;

public class MailDetailFragment_ViewBinding implements Unbinder {
  private MailDetailFragment target;

  /**
   * The search root is the fragment's inflated view passed in as source, so that view must exist
   * before binding.
   */
  @UiThread
  public MailDetailFragment_ViewBinding(MailDetailFragment target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.sendTo = Utils.findRequiredViewAsType(source, R.id.send_to, "field 'sendTo'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // tvContent must be the JustifyTextView widget; a plain TextView at this id makes the lookup
    // throw.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", JustifyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.sendTo = null;
    target.name = null;
    target.tvContent = null;
  }
}
