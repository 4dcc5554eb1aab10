package com.github.cyvirel.json_api.repository

/**
 * Has no members, so instances carry no state.
 */
class JsonBackendRepository {
}
