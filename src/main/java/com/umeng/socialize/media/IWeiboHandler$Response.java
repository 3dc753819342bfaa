package com.umeng.socialize.media;

import unnamed.BaseResponse;

/**
 * Single-method callback type; implementers are handed each BaseResponse through onResponse.
 */
public abstract interface IWeiboHandler$Response
{
  public abstract void onResponse(BaseResponse response);
}
