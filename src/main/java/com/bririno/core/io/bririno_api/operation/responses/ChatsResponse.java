/*
 * Fixes PaginatedResponse's type argument to ChatMessage, so a concrete class keeps that type at
 * runtime.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.bririno.core.io.bririno_api.model.ChatMessage;

public class ChatsResponse extends PaginatedResponse<ChatMessage> {
}
