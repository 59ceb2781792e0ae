/*
 * Passes quota options to the wrapped daemon service's adjustQuota and suspends until its Empty
 * reply returns.
 */
package com.intellij.execution.process.mediator.common.rpc

import com.google.protobuf.Empty

internal class DaemonCoroutineImplBaseAdjustQuota(private val receiver: DaemonGrpcKt.DaemonCoroutineImplBase) {
  suspend operator fun invoke(options: QuotaOptions): Empty {
    return receiver.adjustQuota(options)
  }
}
