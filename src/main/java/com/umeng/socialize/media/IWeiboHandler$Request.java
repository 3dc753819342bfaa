package com.umeng.socialize.media;

import unnamed.BaseRequest;

/**
 * Single-method callback type; implementers are handed each BaseRequest through onRequest.
 */
public abstract interface IWeiboHandler$Request
{
  public abstract void onRequest(BaseRequest request);
}
