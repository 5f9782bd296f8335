package com.zenlavo.cybersecurity.api.model
