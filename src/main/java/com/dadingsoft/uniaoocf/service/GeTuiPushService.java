package com.dadingsoft.uniaoocf.service;

import com.igexin.sdk.PushService;

/**
 * The push SDK runs its connection in a service of the app's own package; this is that service.
 */
public class GeTuiPushService extends PushService {
}
