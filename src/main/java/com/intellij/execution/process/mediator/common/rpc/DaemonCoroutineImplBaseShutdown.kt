/*
 * Passes an Empty request to the wrapped daemon service's shutdown and suspends until its Empty
 * reply returns.
 */
package com.intellij.execution.process.mediator.common.rpc

import com.google.protobuf.Empty

internal class DaemonCoroutineImplBaseShutdown(private val receiver: DaemonGrpcKt.DaemonCoroutineImplBase) {
  suspend operator fun invoke(request: Empty): Empty {
    return receiver.shutdown(request)
  }
}
