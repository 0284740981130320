/*
 * Forwards a status-and-file-list Pair, together with the view captured at construction, to the
 * fragment's applyFileResult, packaged as a two-argument suspend lambda.
 */
package app.ui.files;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import results.ResultUtils;

/**
 * Passes a Pair result to applyFileResult. It runs straight through and never suspends.
 */
public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create from the lambda's first argument and read in invokeSuspend.
    */
   public Object data;
   public final FileListFragment fragment;
   public final View view;

   public ReloadCoroutine(FileListFragment fragment, View view, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ReloadCoroutine coroutine = new ReloadCoroutine(this.fragment, this.view, continuation);
      // invokeSuspend casts data to Pair, so the value must be one.
      coroutine.data = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each call builds a fresh instance for this value and runs invokeSuspend directly on the
      // calling thread with Unit, so the result is always Unit and not a suspension marker. A
      // first argument that is not a Pair fails the cast here.
      ReloadCoroutine coroutine = (ReloadCoroutine) create((Pair) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the result carries a failure; Unit passes through.
      ResultUtils.throwOnFailure(result);
      Pair fileEntry = (Pair) this.data;
      fragment.applyFileResult(this.view, fileEntry);
      return Unit.INSTANCE;
   }
}
