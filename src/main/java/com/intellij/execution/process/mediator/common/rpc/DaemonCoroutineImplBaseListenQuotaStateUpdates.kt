/*
 * Passes an Empty request to the wrapped daemon service's listenQuotaStateUpdates and returns its
 * QuotaState flow directly; invoking does not suspend.
 */
package com.intellij.execution.process.mediator.common.rpc

import com.google.protobuf.Empty
import kotlinx.coroutines.flow.Flow

internal class DaemonCoroutineImplBaseListenQuotaStateUpdates(private val receiver: DaemonGrpcKt.DaemonCoroutineImplBase) {
  operator fun invoke(request: Empty): Flow<QuotaState> {
    return receiver.listenQuotaStateUpdates(request)
  }
}
