package com.umeng.socialize.media;

import unnamed.BaseResponse;

/**
 * Single-method callback type; implementers are handed each BaseResponse through a.
 */
public abstract interface IWeiboHandler$Response
{
  public abstract void a(BaseResponse response);
}
