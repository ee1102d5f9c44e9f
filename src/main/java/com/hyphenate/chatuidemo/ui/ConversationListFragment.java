/*
 * Shows the chat SDK's conversations in a plain list, labelling each row with the conversation id
 * and, when it is above zero, the unread count. Once the activity is created, initView finds the
 * ListView and setUpView fills conversationList and attaches an adapter over it. refresh later
 * refills the same list in place and notifies that adapter. A subclass that inflates another
 * layout still gets this loading, as long as the layout holds the expected list id.
 */
package com.hyphenate.chatuidemo.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.solvemex.oaodza.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat conversations. A subclass may inflate its own layout in onCreateView; it must hold the
 * ListView R.id.conversation_list. initView and setUpView run once the view exists.
 */
public class ConversationListFragment extends Fragment {
    protected ListView conversationListView;
    /**
     * The ArrayAdapter keeps this exact list instance, so setUpView and refresh clear and refill
     * it rather than assigning a new list.
     */
    protected final List<EMConversation> conversationList = new ArrayList<>();
    /**
     * Stays null until setUpView runs, and refresh uses that null as its "not set up yet" test.
     */
    private ArrayAdapter<EMConversation> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first, because setUpView attaches the adapter to
        // conversationListView.
        initView();
        setUpView();
    }

    protected void initView() {
        // getView() is non-null here because onActivityCreated runs after onCreateView has
        // returned the inflated view.
        conversationListView = getView().findViewById(R.id.conversation_list);
    }

    protected void setUpView() {
        conversationList.clear();
        // The clear before addAll keeps a repeated setUpView from listing each conversation twice.
        conversationList.addAll(loadConversationList());
        adapter = new ArrayAdapter<EMConversation>(getContext(), android.R.layout.simple_list_item_1, conversationList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // The root of simple_list_item_1 is a TextView, so the cast holds; the text super
                // sets is replaced just below.
                TextView view = (TextView) super.getView(position, convertView, parent);
                EMConversation conversation = getItem(position);
                int unread = conversation.getUnreadMsgCount();
                // A conversation "abc" with 3 unread reads "abc (3)"; with 0 unread it reads just
                // "abc".
                view.setText(unread > 0 ? conversation.conversationId() + " (" + unread + ")" : conversation.conversationId());
                return view;
            }
        };
        conversationListView.setAdapter(adapter);
    }

    /** The SDK's conversations. */
    protected List<EMConversation> loadConversationList() {
        // Copies the map's values into a new list, so the adapter's data changes only on setUpView
        // or refresh.
        return new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
    }

    /** Reloads the list; does nothing before setUpView has run. */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        adapter.notifyDataSetChanged();
    }
}
