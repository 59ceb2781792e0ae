/*
 * Passes a ReadStreamRequest to the wrapped process manager's readStream and returns the resulting
 * DataChunk flow; invoking does not suspend.
 */
package com.intellij.execution.process.mediator.common.rpc

import kotlinx.coroutines.flow.Flow

internal class ProcessManagerReadStream(private val receiver: ProcessManagerGrpcKt.ProcessManagerCoroutineImplBase) {
  operator fun invoke(request: ReadStreamRequest): Flow<DataChunk> {
    return receiver.readStream(request)
  }
}
