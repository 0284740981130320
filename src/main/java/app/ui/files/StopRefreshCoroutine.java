/*
 * Turns off a SwipeRefreshLayout's refreshing state, packaged as a two-argument suspend lambda
 * bound to that layout.
 */
package app.ui.files;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import results.ResultUtils;

public final class StopRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SwipeRefreshLayout layout;

   public StopRefreshCoroutine(SwipeRefreshLayout layout, Continuation continuation) {
      super(2, continuation);
      this.layout = layout;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value is ignored; only the layout is carried into the new instance.
      return new StopRefreshCoroutine(this.layout, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The first argument must be a CoroutineScope or the cast throws. invokeSuspend then runs at
      // once on the calling thread with Unit.
      StopRefreshCoroutine coroutine = (StopRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown before the layout is changed.
      ResultUtils.throwOnFailure(result);
      layout.setRefreshing(false);
      return Unit.INSTANCE;
   }
}
