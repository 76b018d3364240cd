/*
 * Constants that binding classes compare with setVariable's variableId argument.
 */
package com.selrolin.ymfreshlife.module_car;

/**
 * Field ids must match InnerBrLookup in DataBinderMapperImpl: 0 is _all, 1 is hander.
 */
public class BR {
  public static final int _all = 0;

  public static final int hander = 1;
}
