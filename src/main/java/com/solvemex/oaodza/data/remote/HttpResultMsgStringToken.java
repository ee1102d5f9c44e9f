package com.solvemex.oaodza.data.remote;

import com.google.gson.reflect.TypeToken;
import com.solvemex.oaodza.data.model.netentity.HttpResultMsg;

/**
 * HttpResultMsg<String> 的 Gson TypeToken
 */

class HttpResultMsgStringToken extends TypeToken<HttpResultMsg<String>> {
}
