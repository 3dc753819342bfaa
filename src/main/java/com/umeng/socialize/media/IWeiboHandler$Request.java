package com.umeng.socialize.media;

import unnamed.BaseRequest;

/**
 * Single-method callback type; implementers are handed each BaseRequest through a.
 */
public abstract interface IWeiboHandler$Request
{
  public abstract void a(BaseRequest request);
}
