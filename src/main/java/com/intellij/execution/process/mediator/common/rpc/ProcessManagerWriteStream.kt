/*
 * Passes a flow of WriteStreamRequest values to the wrapped process manager's writeStream and
 * returns its flow of Empty replies; invoking does not suspend.
 */
package com.intellij.execution.process.mediator.common.rpc

import com.google.protobuf.Empty
import kotlinx.coroutines.flow.Flow

internal class ProcessManagerWriteStream(private val receiver: ProcessManagerGrpcKt.ProcessManagerCoroutineImplBase) {
  operator fun invoke(requests: Flow<WriteStreamRequest>): Flow<Empty> {
    return receiver.writeStream(requests)
  }
}
