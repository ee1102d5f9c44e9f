package com.solvemex.oaodza.ui.store;

import com.xwray.groupie.Item;

/**
 * Row callbacks for share and QR code actions, each getting the Groupie item.
 */
public interface ItemListener {

    void onShare(Item item);

    void onQrcode(Item item);
}
