/*
 * An immutable record of one authenticator approval: its type and status, origin IP, location,
 * operating system, and creation and completion times.
 */
package app.core

import java.util.Date

data class AuthenticatorHistoryItemV2Model(
    val appGuid: String,
    val operationApprovalId: String,
    val operationType: AuthenticatorOperationType,
    val ip: String,
    val operationSystemName: String,
    val location: String,
    val operatingSystemType: OperatingSystemType,
    val createdAt: Date,
    val completedAt: Date,
    val status: AuthenticatorOperationStatus,
)
