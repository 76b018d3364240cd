package com.syrator.garylianglib.base;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the non-binding fragments (UserBaseFragment): a fragment with an RxLifecycle, like
 * BaseLazyFragment.
 */
public abstract class BaseFragment extends RxFragment {
}
