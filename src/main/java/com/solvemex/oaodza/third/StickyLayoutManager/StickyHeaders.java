package com.solvemex.oaodza.third.StickyLayoutManager;

import android.view.View;

/**
 * An interface to define which header views are "stickied"
 */
public interface StickyHeaders {

    /**
     * @param adapterPosition The raw position of the views in the RecyclerView.Adapter
     * @return True if the item at the given position should be treated as sticky
     */
    boolean isStickyHeader(int adapterPosition);

    /**
     * Implement to prepare the sticky header views when they go active and inactive sticky mode.
     */
    interface ViewSetup {

        /**
         * Prepare the header views after the managed headers have become the actively stuck header
         *
         * @param header The stuck header instance
         */
        void setupStickyHeaderView(View header);

        /**
         * Reverse the preparations made in {@link #setupStickyHeaderView(View)} after the managed
         * header is no longer the actively stuck header.
         *
         *
         * @param header The previously stuck header view
         *
         */
        void teardownStickyHeaderView(View header);
    }
}
