/*
 * Keeps built-in configuration documents as JSON text in one lazily created map keyed by
 * configuration name. getSharedInstance builds the instance on first use, and the private
 * constructor fills it with thirteen entries whose put order the LinkedHashMap base keeps for
 * iteration. Each value is one string literal joined with + across many lines. Ten are full
 * documents with top-level sections such as interface, modules, connectors and localization, and
 * three short ones hold only an appmenu and a localization block. In every full document,
 * modules.StoreLocator names MWStoreLocator and modules.Nutrition names Middleware, and both names
 * appear as keys under connectors.
 */
package com.ralnotra.app;

import java.util.LinkedHashMap;

/**
 * Inherits all map behaviour, so a configuration is fetched with get(name), and the whole set can
 * be walked with keySet or entrySet in put order. The first Swiss dev entry comes first and the
 * gsw_CH entry comes last. All thirteen keys below are distinct, so no put replaces an earlier
 * value, and size is 13 when the constructor returns. get returns null for any name not listed
 * here.
 */
public class AutoLoadedConfigurations extends LinkedHashMap<String, String> {

    /**
     * The one instance getSharedInstance hands out; it stays null until the first call. It is
     * public and non-final, so other code can read or replace it directly, and whatever non-null
     * value it holds is what later calls return.
     */
    public static AutoLoadedConfigurations sharedInstance;

    /**
     * Builds the map on demand and returns it. Trace: on the first call the field is null, so the
     * private constructor runs its thirteen puts, the result is stored, and it is returned with
     * size 13. A second call skips the branch and returns that same object, so nothing is rebuilt,
     * and any entries added or removed through it since stay as they were left.
     */
    public static AutoLoadedConfigurations getSharedInstance() {
        // Null is the only trigger for construction. A map emptied by clear() is not null, so it
        // is returned as it stands with size 0 rather than refilled.
        if(sharedInstance == null) {
            // Only code in this class can call the private constructor, and the new map already
            // holds every entry before the reference is stored in the field.
            sharedInstance = new AutoLoadedConfigurations();
        }

        // Hands back the stored reference, not a copy, so a put or remove made through the result
        // is seen by every later caller of this method.
        return sharedInstance;
    }

    // Built-in JSON configurations, keyed by configuration name in insertion order.
    private AutoLoadedConfigurations() {

        // Put first, so it leads iteration. It is one of three entries with a configUpdate block.
        // Its baseUrl has no trailing slash while endPoint starts with one, so plain concatenation
        // yields a single separator. Localization offers de, fr and it with distinct codes and
        // defaults to de-CH, matching defaultMarketLanguageName. Nutrition tabs hide ingredients,
        // refreshCacheDayCount is 0, and nutrientIds holds eleven ids starting 1, 3, 12. The
        // backslash-quote pairs in the splash text are Java escapes that leave a plain apostrophe.
        // The gmalite connectors end with a block setting notificationForNewBuilds false.
        this.put("gmal_switzerland_dev", "{\n" +
                "  \"version\": \"1.0\",\n" +
                "  \"defaultMarketLanguageName\":\"de-CH\",\n" +
                "  \"forceUpdate\":{\n" +
                "    \"forceUpdateURL\": \"\",\n" +
                "    \"forceUpdateAPIKey\": \"\",\n" +
                "    \"forceUpdateToken\": \"\"\n" +
                "  },\n" +
                "  \"configUpdate\": {\n" +
                "    \"baseUrl\": \"https://eu-apiuat.middleware.example/v3\",\n" +
                "    \"endPoint\": \"/application/configuration\",\n" +
                "    \"configUpdateAPIKey\": \"MCD_API_KEY_1\",\n" +
                "    \"queryArgs\": {\n" +
                "      \"idPrefix\": \"localecfg-\",\n" +
                "      \"country\": \"CH\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"beacon\": {\n" +
                "    \"enabled\": false\n" +
                "  },\n" +
                "  \"timeDismissAlertView\": 3,\n" +
                "  \"mapDefaults\" : {\n" +
                "    \"zoom\":50,\n" +
                "    \"latitude\":\"39.743174\",\n" +
                "    \"longitude\": \"-101.433005\"\n" +
                "  },\n" +
                "  \"showShortDescription\": true,\n" +
                "  \"showBuildVersion\": true,\n" +
                "  \"longDescription\" : \"GMALite:Dev Switzerland\",\n" +
                "  \"shortDescription\" : \"GMALite:Dev:SW\",\n" +
                "  \"requireActivation\" : true,\n" +
                "  \"requireActivationSocial\" : true,\n" +
                "  \"requireVerificationEmailChange\" : true,\n" +
                "  \"log\": {\n" +
                "    \"logsToConsole\": true,\n" +
                "    \"logLevel\": 1,\n" +
                "    \"error\": true,\n" +
                "    \"warning\": true,\n" +
                "    \"info\": true,\n" +
                "    \"debug\": true,\n" +
                "    \"ecperrors\": true,\n" +
                "    \"analytics\": false\n" +
                "  },\n" +
                "  \"interface\": {\n" +
                "    \"home\": \"gmalite-news\",\n" +
                "    \"useEmailAsUsername\": true,\n" +
                "    \"availableCommunicationPreferences\":{\n" +
                "      \"EmailNotificationPreferences_LimitedTimeOffers\" : false,\n" +
                "      \"EmailNotificationPreferences_PunchcardOffers\" : false,\n" +
                "      \"EmailNotificationPreferences_EverydayOffers\" : false,\n" +
                "      \"EmailNotificationPreferences_YourOffers\" : false\n" +
                "    },\n" +
                "    \"aboutMcDonald\":{\n" +
                "      \"careers\":\"market specific\",\n" +
                "      \"contactUs\":\"market specific\",\n" +
                "      \"charity\":\"market specific\"\n" +
                "    },\n" +
                "    \"legalCopy\": {\n" +
                "      \"registerTOC\":\"market specific\",\n" +
                "      \"FAQ\":\"market specific\",\n" +
                "      \"privacy\":\"market specific\",\n" +
                "      \"offersTerms\": \"Lorem ipsum offer legal text.\"\n" +
                "    },\n" +
                "    \"storelocator\": {\n" +
                "      \"selectedMapIcon\": \"map_pin_red\",\n" +
                "      \"storeMapAsDefaultView\": false,\n" +
                "      \"unselectedMapIcon\": \"map_pin_gray\",\n" +
                "      \"metricSystem\": true\n" +
                "    },\n" +
                "    \"nutritionalInfo\": {\n" +
                "      \"useMetricSystem\" : true,\n" +
                "      \"energyUnit\" : \"kJ\",\n" +
                "      \"refreshCacheDayCount\" : 0,\n" +
                "      \"topImageJson\":\"\",\n" +
                "      \"nutritionCategoryMapping\": \"\",\n" +
                "      \"useDigitalToolkitUI\":true,\n" +
                "      \"tabbedNutritionalInfo\": {\n" +
                "        \"hideAllergens\": false,\n" +
                "        \"hideIngredients\": true,\n" +
                "        \"nutritionTab\": {\n" +
                "          \"hiddenColumns\":\n" +
                "          { \"hundred_g\": false, \"per_product\": false, \"ri_percent\": false }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"splashscreen\": {\n" +
                "      \"show\": false,\n" +
                "      \"launchImageOnly\": true,\n" +
                "      \"speed\": 5,\n" +
                "      \"imLovinItText\" : \"i\'m lovin\' it\",\n" +
                "      \"showImLovinIt\": true,\n" +
                "      \"color\": \"0.85,0,0,1\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"presetStoreNames\": [\n" +
                "        \"preset_custom_names_01\",\n" +
                "        \"preset_custom_names_02\",\n" +
                "        \"preset_custom_names_03\",\n" +
                "        \"preset_custom_names_04\",\n" +
                "        \"preset_custom_names_05\",\n" +
                "        \"preset_custom_names_06\",\n" +
                "        \"preset_custom_names_07\",\n" +
                "        \"preset_custom_names_08\"\n" +
                "      ],\n" +
                "      \"customName\": \"custom_nickname_prompt\"\n" +
                "    },\n" +
                "    \"tabControl\": {\n" +
                "      \"selectedBackgroundColor\": \"1.0,1.0,1.0,0\",\n" +
                "      \"unselectedBackgroundColor\": \"0.89,0.89,0.89,1\",\n" +
                "      \"selectedFontColor\": \"0.99,0.13,0.24,1\",\n" +
                "      \"unselectedFontColor\": \"0.31,0.31,0.31,1\"\n" +
                "    },\n" +
                "    \"storeLocatorOnFirstLaunch\": false,\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_news\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-news\",\n" +
                "              \"itemRightImage\": \"icon_home_menu\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_food\",\n" +
                "              \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "              \"itemRightImage\": \"icon_food_menu\",\n" +
                "              \"itemLeftImage\": \"meal_icon_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"module\":\"Ordering\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_restaurant\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-restaurant\",\n" +
                "              \"itemRightImage\": \"icon_restaurant_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_offers\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-offers\",\n" +
                "              \"itemRightImage\": \"icon_offer_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_account\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-account\",\n" +
                "              \"itemRightImage\": \"icon_account_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://www.ch.restaurant.example/de/unternehmen\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_mcdonalds\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://app.ch.restaurant.example/test/legal/terms.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_the_app\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_jobs\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://jobs.ch.restaurant.example/de\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"gmalite_appmenu_jobs\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"DEBUG\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"Configuration Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://config_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"Location Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://location_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"VMob Diagnostics\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-vmob-diagnostic\",\n" +
                "              \"itemAttr\": {\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    \"dayparts\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"title\": \"daypart_breakfast\",\n" +
                "          \"image\": \"day_switcher_breakfast\",\n" +
                "          \"icon\": \"day_switcher_breakfast_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_lunch_dinner\",\n" +
                "          \"image\": \"day_switcher_lunchdinner\",\n" +
                "          \"icon\": \"day_switcher_lunchdinner_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_after_midnight\",\n" +
                "          \"image\": \"day_switcher_latenight\",\n" +
                "          \"icon\": \"day_switcher_latenight_icon\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"analytics\": {\n" +
                "    \"Google\": {\n" +
                "      \"disableClassicTagging\": false,\n" +
                "      \"trackingId\": \"GOOGLE_ANALYTICS_TRACKING_ID\",\n" +
                "      \"marketId\": \"CH\",\n" +
                "      \"environmentType\": \"QA\"\n" +
                "    },\n" +
                "    \"Kochava\": {\n" +
                "      \"paramsDictionary\": {\n" +
                "        \"kochavaAppId\"      : \"market specific\",\n" +
                "        \"currency\"          : \"usd\",\n" +
                "        \"limitAdTracking\"   : \"0\",\n" +
                "        \"enableLogging\"     : \"0\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"TagManager\": {\n" +
                "      \"enabled\": true,\n" +
                "      \"containerId\": \"GTM_CONTAINER_ID_1\"\n" +
                "    },\n" +
                "    \"NewRelic\": {\n" +
                "      \"appToken\": \"NEW_RELIC_APP_TOKEN_1\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"modules\": {\n" +
                "    \"StoreLocator\": {\n" +
                "      \"defaultSearchRadius\": 8192,\n" +
                "      \"connector\": \"MWStoreLocator\"\n" +
                "    },\n" +
                "    \"Nutrition\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"connectors\": {\n" +
                "    \"MWStoreLocator\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"mcd_apikey\": \"MCD_API_KEY_2\",\n" +
                "        \"baseUrl\": \"http://awsperf.api.example:9032/v3/\",\n" +
                "        \"endpoint\": \"restaurant/location?filter=search\",\n" +
                "        \"marketId\": \"SE\",\n" +
                "        \"languageName\": \"sv-SE\",\n" +
                "        \"defaultResultSize\": 75,\n" +
                "        \"storeIdType\": \"NatlStrNumber\",\n" +
                "        \"filters\": [\n" +
                "          \"DRIVETHRU\",\n" +
                "          \"GIFTCARDS\",\n" +
                "          \"INDOORPLAYGROUND\",\n" +
                "          \"MOBILEOFFERS\",\n" +
                "          \"OUTDOORPLAYGROUND\",\n" +
                "          \"WIFI\"\n" +
                "        ],\n" +
                "        \"unusedFilters\": [\n" +
                "          \"ACCESSIBILITY\",\n" +
                "          \"ACTIVITYDAYSSUPERMARIO\",\n" +
                "          \"BABYCHANGING\",\n" +
                "          \"BIRTHDAYPARTIES\",\n" +
                "          \"BOOKSACTIVITY\",\n" +
                "          \"BREAKFAST\",\n" +
                "          \"BUSTRUCKPARKING\",\n" +
                "          \"CARSERVICE\",\n" +
                "          \"CHRISTMASACTIVITY\",\n" +
                "          \"CONTACTLESS\",\n" +
                "          \"DESSERTSKIOSKS\",\n" +
                "          \"KIOSKORDERING\",\n" +
                "          \"MCCAFE\",\n" +
                "          \"MCDELIVERYSERVICE\",\n" +
                "          \"MOBILEORDERS\",\n" +
                "          \"NIGHTMENU\",\n" +
                "          \"OUTDOORSEATING\",\n" +
                "          \"PARTYROOM\",\n" +
                "          \"SELFORDERKIOSK\",\n" +
                "          \"TWENTYFOURHOURS\",\n" +
                "          \"WEBOFFERS\",\n" +
                "          \"WEBORDERING\"\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"baseURL\": \"https://www.googleapis.com\",\n" +
                "        \"endPoint\": \"mapsengine/v1/tables\",\n" +
                "        \"tables\": \"GOOGLE_TABLE_ID_1\",\n" +
                "        \"apiMethod\": \"features\",\n" +
                "        \"apiKey\": \"GOOGLE_API_KEY_1\",\n" +
                "        \"client\": \"GOOGLE_MAPS_CLIENT_ID\",\n" +
                "        \"channel\": \"GMA-US-StagChannel\",\n" +
                "        \"_channel\": \"GMA-US-ProdChannel\",\n" +
                "        \"mockFile\": \"mock/chicago_google.json\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"Middleware\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_1\",\n" +
                "      \"baseUrl\": \"https://eu-apiuat.middleware.example/v3\",\n" +
                "      \"country\": \"CH\",\n" +
                "      \"marketId\": \"CH\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"de-CH\",\n" +
                "      \"versionId\": \"0.0.1.I\",\n" +
                "      \"language\": \"de\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutrientIds\": [1,3,12,4,5,6,7,8,9,10,11],\n" +
                "        \"nutritionCategoryMapping\": \"\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://app.ch.restaurant.example/test/img/kiosk/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://app.ch.restaurant.example/test/img/kiosk/\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"de\",\n" +
                "        \"languageName\": [\n" +
                "          \"de-CH\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_German\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"fr\",\n" +
                "        \"languageName\": [\n" +
                "          \"fr-CH\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_French\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"it\",\n" +
                "        \"languageName\": [\n" +
                "          \"it-CH\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Italian\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"de-CH\"\n" +
                "  },\n" +
                "\n" +
                "  \"gmalite\": {\n" +
                "    \"interface\": {\n" +
                "      \"home\": \"gmalite-news\",\n" +
                "      \"smartWeb\": {\n" +
                "        \"whitelist\": [\n" +
                "          \"www.google.com\",\n" +
                "          \"www.bing.com\",\n" +
                "          \"203.0.113.10\",\n" +
                "          \"10.10.8.51\",\n" +
                "          \"kampanj.se.restaurant.example\",\n" +
                "          \"app.ch.restaurant.example\",\n" +
                "          \"www.ch.restaurant.example\",\n" +
                "          \"jobs.ch.restaurant.example\"\n" +
                "        ]\n" +
                "      },\n" +
                "      \"news\" : {\n" +
                "        \"maximumNewsItemsLoadingLimit\": 100\n" +
                "      },\n" +
                "      \"offers\" : {\n" +
                "        \"maximumOfferItemsLoadingLimit\": 1000,\n" +
                "        \"claimType\" : \"showAndGo\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"appStoreAddress\":\"https://play.google.com/store/apps/details?id=com.example.burgerapp&hl=sv\"\n" +
                "      },\n" +
                "      \"account\" :{\n" +
                "        \"fields\" :[\n" +
                "          {\n" +
                "            \"type\" : \"firstName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"lastName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"email\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"password\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true,\n" +
                "            \"minLength\" : 8,\n" +
                "            \"containsDigit\" : true,\n" +
                "            \"containsUpperCase\" : true,\n" +
                "            \"containsLowerCase\" : false\n" +
                "          },\n" +
                "          //          {\n" +
                "          //            \"type\" : \"birthDay\",\n" +
                "          //            \"showInAccount\" : true,\n" +
                "          //            \"required\" : false,\n" +
                "          //            \"minimumDate\": \"1900-01-01\",\n" +
                "          //            \"startDate\" : \"2000-01-01\",\n" +
                "          //            \"minimumAge\": 16\n" +
                "          //          },\n" +
                "          //          {\n" +
                "          //            \"type\" : \"gender\",\n" +
                "          //            \"showInAccount\" : true,\n" +
                "          //            \"required\" : false,\n" +
                "          //            \"genders\" : [\n" +
                "          //              \"male\",\n" +
                "          //              \"female\"\n" +
                "          //            ]\n" +
                "          //          },\n" +
                "          {\n" +
                "            \"type\": \"confirmTCPP\",\n" +
                "            \"required\": true,\n" +
                "            \"link\": \"mcdmobileapp://gmalite-smartweb?weburl=http://app.ch.restaurant.example/test/legal/privacy.html\"\n" +
                "          }\n" +
                "\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"modules\":{\n" +
                "      \"news\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"offers\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"loyaltycard\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"account\":{\n" +
                "        \"connector\":\"janrain\",\n" +
                "        \"smsValidator\": \"digits\",\n" +
                "        \"emailValidator\": \"none\"\n" +
                "      },\n" +
                "      \"restaurant\":{\n" +
                "        \"connector\":\"vmob\",\n" +
                "        \"centerLatitude\": 46.947886,\n" +
                "        \"centerLongitude\" : 7.447411\n" +
                "      },\n" +
                "      \"address\":{\n" +
                "        \"connector\":\"google\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"connectors\":{\n" +
                "      \"janrain\":{\n" +
                "        \"engageAppId\" : \"JANRAIN_ENGAGE_APP_ID_1\",\n" +
                "        \"captureDomain\" : \"consumer.eu-dev.capture.example\",\n" +
                "        \"captureClientId\" : \"JANRAIN_CAPTURE_CLIENT_ID_1\",\n" +
                "        \"captureLocale\": \"en-US\",\n" +
                "        \"captureFlowName\": \"GMAL_Switzerland_pelrabex\",\n" +
                "        \"captureFlowVersion\": \"HEAD\",\n" +
                "        \"captureAppId\": \"JANRAIN_CAPTURE_APP_ID_1\",\n" +
                "        \"captureSignInFormName\": \"signInForm\",\n" +
                "        \"captureTraditionalRegistrationFormName\": \"registrationForm\",\n" +
                "        \"forgottenPasswordFormName\": \"forgotPasswordForm\",\n" +
                "        \"editProfileFormName\": \"editProfileForm\",\n" +
                "        \"resendEmailVerificationFormName\": \"resendVerificationForm\",\n" +
                "        \"janrainSupportLanguage\":[\"sv-SE\", \"en-US\", \"de-CH\", \"fr-CH\", \"it-CH\"],\n" +
                "        \"passwordReminderRedirectUri\" : \"https://gmalite-ch.app.example/\"\n" +
                "      },\n" +
                "      \"digits\":{\n" +
                "        \"consumerKey\": \"DIGITS_CONSUMER_KEY\",\n" +
                "        \"consumerSecret\": \"DIGITS_CONSUMER_SECRET\"\n" +
                "      },\n" +
                "      \"google\":{\n" +
                "        \"mapsDirection\": \"https://maps.googleapis.com/maps/api/directions/json\",\n" +
                "        \"nearbySearch\": \"https://maps.googleapis.com/maps/api/place/nearbysearch/json\",\n" +
                "        \"geoCodeService\": \"http://maps.googleapis.com/maps/api/geocode/json\",\n" +
                "        \"browserKey\": \"GOOGLE_BROWSER_KEY_1\",\n" +
                "        \"geoCodeRegion\": \"se\",\n" +
                "        \"geoCodeLanguage\": \"sv\",\n" +
                "        \"directionLanguage\": \"sv\",\n" +
                "        \"geoCodeClientId\": \"\",\n" +
                "        \"geoCodeSignatureKey\": \"\"\n" +
                "      },\n" +
                "      \"hockeyapp\":{\n" +
                "        \"notificationForNewBuilds\":false\n" +
                "      }\n" +
                "    },\n" +
                "    \"analytics\" :{\n" +
                "      \"adform\":{\n" +
                "        \"trackingId\":5010\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n");
        // Has the same layout as gmal_switzerland_dev, but with SE market values and no
        // configUpdate section. Here gmalite.interface.offers sets claimType showAndGo, as the
        // Swiss entries do. It also adds availableToScanQRCode at that
        // level. tabbedNutritionalInfo has no hideIngredients key, and both
        // nutritionCategoryMapping fields are filled. The two localization entries share language
        // sv and languageName sv-SE and differ only in their vMob value, so a lookup by language
        // code matches both. Middleware and MWStoreLocator base URLs both end in /v3/, and the
        // store endpoint has no leading slash, so .../v3/ followed by
        // restaurant/location?filter=search yields one separator. Menu item names are
        // resource-style keys (gmalite_appmenu_news and so on), and the DEBUG section holds the
        // config_select, location_select and diagnostic links. nutrientIds runs 3, 12, then 4 to
        // 11, so 12 sits second.
        this.put("gmal_dev_show_and_go_config", "{\n" +
                "  \"version\": \"1.0\",\n" +
                "  \"defaultMarketLanguageName\":\"en-US\",\n" +
                "  \"forceUpdate\":{\n" +
                "    \"forceUpdateURL\": \"\",\n" +
                "    \"forceUpdateAPIKey\": \"\",\n" +
                "    \"forceUpdateToken\": \"\"\n" +
                "  },\n" +
                "  \"beacon\": {\n" +
                "    \"enabled\": false\n" +
                "  },\n" +
                "  \"timeDismissAlertView\": 3,\n" +
                "  \"mapDefaults\" : {\n" +
                "    \"zoom\":50,\n" +
                "    \"latitude\":\"39.743174\",\n" +
                "    \"longitude\": \"-101.433005\"\n" +
                "  },\n" +
                "  \"showShortDescription\": true,\n" +
                "  \"showBuildVersion\": true,\n" +
                "  \"longDescription\" : \"GMALite:Dev Studio Develop VMob DataProvider\",\n" +
                "  \"shortDescription\" : \"GMALite:Dev:VMob\",\n" +
                "  \"requireActivation\" : true,\n" +
                "  \"requireActivationSocial\" : true,\n" +
                "  \"requireVerificationEmailChange\" : true,\n" +
                "  \"log\": {\n" +
                "    \"logsToConsole\": true,\n" +
                "    \"logLevel\": 1,\n" +
                "    \"error\": true,\n" +
                "    \"warning\": true,\n" +
                "    \"info\": true,\n" +
                "    \"debug\": true,\n" +
                "    \"ecperrors\": true,\n" +
                "    \"analytics\": false\n" +
                "  },\n" +
                "  \"interface\": {\n" +
                "    \"home\": \"gmalite-news\",\n" +
                "    \"useEmailAsUsername\": true,\n" +
                "    \"availableCommunicationPreferences\":{\n" +
                "      \"EmailNotificationPreferences_LimitedTimeOffers\" : true,\n" +
                "      \"EmailNotificationPreferences_PunchcardOffers\" : true,\n" +
                "      \"EmailNotificationPreferences_EverydayOffers\" : false,\n" +
                "      \"EmailNotificationPreferences_YourOffers\" : false\n" +
                "    },\n" +
                "    \"aboutMcDonald\":{\n" +
                "      \"careers\":\"market specific\",\n" +
                "      \"contactUs\":\"market specific\",\n" +
                "      \"charity\":\"market specific\"\n" +
                "    },\n" +
                "    \"legalCopy\": {\n" +
                "      \"registerTOC\":\"market specific\",\n" +
                "      \"FAQ\":\"market specific\",\n" +
                "      \"privacy\":\"market specific\",\n" +
                "      \"offersTerms\": \"Lorem ipsum offer legal text.\"\n" +
                "    },\n" +
                "    \"storelocator\": {\n" +
                "      \"selectedMapIcon\": \"map_pin_red\",\n" +
                "      \"storeMapAsDefaultView\": false,\n" +
                "      \"unselectedMapIcon\": \"map_pin_gray\",\n" +
                "      \"metricSystem\": true\n" +
                "    },\n" +
                "    \"nutritionalInfo\": {\n" +
                "      \"useMetricSystem\" : true,\n" +
                "      \"energyUnit\" : \"kJ\",\n" +
                "      \"refreshCacheDayCount\" : 1,\n" +
                "      \"topImageJson\":\"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_top.json\",\n" +
                "      \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "      \"useDigitalToolkitUI\":true,\n" +
                "      \"tabbedNutritionalInfo\": {\n" +
                "        \"hideAllergens\": false,\n" +
                "        \"nutritionTab\": {\n" +
                "          \"hiddenColumns\":\n" +
                "          { \"hundred_g\": false, \"per_product\": false, \"ri_percent\": false }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"splashscreen\": {\n" +
                "      \"show\": false,\n" +
                "      \"launchImageOnly\": true,\n" +
                "      \"speed\": 5,\n" +
                "      \"imLovinItText\" : \"i\'m lovin\' it\",\n" +
                "      \"showImLovinIt\": true,\n" +
                "      \"color\": \"0.85,0,0,1\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"presetStoreNames\": [\n" +
                "        \"preset_custom_names_01\",\n" +
                "        \"preset_custom_names_02\",\n" +
                "        \"preset_custom_names_03\",\n" +
                "        \"preset_custom_names_04\",\n" +
                "        \"preset_custom_names_05\",\n" +
                "        \"preset_custom_names_06\",\n" +
                "        \"preset_custom_names_07\",\n" +
                "        \"preset_custom_names_08\"\n" +
                "      ],\n" +
                "      \"customName\": \"custom_nickname_prompt\"\n" +
                "    },\n" +
                "    \"tabControl\": {\n" +
                "      \"selectedBackgroundColor\": \"1.0,1.0,1.0,0\",\n" +
                "      \"unselectedBackgroundColor\": \"0.89,0.89,0.89,1\",\n" +
                "      \"selectedFontColor\": \"0.99,0.13,0.24,1\",\n" +
                "      \"unselectedFontColor\": \"0.31,0.31,0.31,1\"\n" +
                "    },\n" +
                "    \"storeLocatorOnFirstLaunch\": false,\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_news\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-news\",\n" +
                "              \"itemRightImage\": \"icon_home_menu\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_food\",\n" +
                "              \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "              \"itemRightImage\": \"icon_food_menu\",\n" +
                "              \"itemLeftImage\": \"meal_icon_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"module\":\"Ordering\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_restaurant\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-restaurant\",\n" +
                "              \"itemRightImage\": \"icon_restaurant_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_offers\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-offers\",\n" +
                "              \"itemRightImage\": \"icon_offer_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_account\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-account\",\n" +
                "              \"itemRightImage\": \"icon_account_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://kampanj.se.restaurant.example/mobile/aboutcompany/index.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_mcdonalds\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://kampanj.se.restaurant.example/mobile/aboutapp/index.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_the_app\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"DEBUG\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"Configuration Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://config_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"Location Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://location_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"VMob Diagnostics\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-vmob-diagnostic\",\n" +
                "              \"itemAttr\": {\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    \"dayparts\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"title\": \"daypart_breakfast\",\n" +
                "          \"image\": \"day_switcher_breakfast\",\n" +
                "          \"icon\": \"day_switcher_breakfast_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_lunch_dinner\",\n" +
                "          \"image\": \"day_switcher_lunchdinner\",\n" +
                "          \"icon\": \"day_switcher_lunchdinner_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_after_midnight\",\n" +
                "          \"image\": \"day_switcher_latenight\",\n" +
                "          \"icon\": \"day_switcher_latenight_icon\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"analytics\": {\n" +
                "    \"Crittercism\": {\n" +
                "      \"appId\": \"CRITTERCISM_APP_ID\",\n" +
                "      \"APIKey\": \"market specific\"\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"disableClassicTagging\": false,\n" +
                "      \"trackingId\": \"GOOGLE_ANALYTICS_TRACKING_ID\",\n" +
                "      \"marketId\": \"SE\",\n" +
                "      \"environmentType\": \"QA\"\n" +
                "    },\n" +
                "    \"Kochava\": {\n" +
                "      \"paramsDictionary\": {\n" +
                "        \"kochavaAppId\"      : \"market specific\",\n" +
                "        \"currency\"          : \"usd\",\n" +
                "        \"limitAdTracking\"   : \"0\",\n" +
                "        \"enableLogging\"     : \"0\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"TagManager\": {\n" +
                "      \"enabled\": true,\n" +
                "      \"containerId\": \"GTM_CONTAINER_ID_1\"\n" +
                "    },\n" +
                "    \"NewRelic\": {\n" +
                "      \"appToken\": \"NEW_RELIC_APP_TOKEN_1\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"modules\": {\n" +
                "    \"StoreLocator\": {\n" +
                "      \"defaultSearchRadius\": 8192,\n" +
                "      \"connector\": \"MWStoreLocator\"\n" +
                "    },\n" +
                "    \"Nutrition\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"connectors\": {\n" +
                "    \"Mock\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"stores\": \"mock/chicago.xml\"\n" +
                "      },\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"categories\": \"mock/all_categories.json\",\n" +
                "        \"recipes\": \"mock/all_recipes.json\",\n" +
                "        \"nutritionCategoryMapping\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition-categories.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"MWStoreLocator\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"mcd_apikey\": \"MCD_API_KEY_2\",\n" +
                "        \"baseUrl\": \"http://awsperf.api.example:9032/v3/\",\n" +
                "        \"endpoint\": \"restaurant/location?filter=search\",\n" +
                "        \"marketId\": \"SE\",\n" +
                "        \"languageName\": \"sv-SE\",\n" +
                "        \"defaultResultSize\": 75,\n" +
                "        \"storeIdType\": \"NatlStrNumber\",\n" +
                "        \"filters\": [\n" +
                "          \"DRIVETHRU\",\n" +
                "          \"GIFTCARDS\",\n" +
                "          \"INDOORPLAYGROUND\",\n" +
                "          \"MOBILEOFFERS\",\n" +
                "          \"OUTDOORPLAYGROUND\",\n" +
                "          \"WIFI\"\n" +
                "        ],\n" +
                "        \"unusedFilters\": [\n" +
                "          \"ACCESSIBILITY\",\n" +
                "          \"ACTIVITYDAYSSUPERMARIO\",\n" +
                "          \"BABYCHANGING\",\n" +
                "          \"BIRTHDAYPARTIES\",\n" +
                "          \"BOOKSACTIVITY\",\n" +
                "          \"BREAKFAST\",\n" +
                "          \"BUSTRUCKPARKING\",\n" +
                "          \"CARSERVICE\",\n" +
                "          \"CHRISTMASACTIVITY\",\n" +
                "          \"CONTACTLESS\",\n" +
                "          \"DESSERTSKIOSKS\",\n" +
                "          \"KIOSKORDERING\",\n" +
                "          \"MCCAFE\",\n" +
                "          \"MCDELIVERYSERVICE\",\n" +
                "          \"MOBILEORDERS\",\n" +
                "          \"NIGHTMENU\",\n" +
                "          \"OUTDOORSEATING\",\n" +
                "          \"PARTYROOM\",\n" +
                "          \"SELFORDERKIOSK\",\n" +
                "          \"TWENTYFOURHOURS\",\n" +
                "          \"WEBOFFERS\",\n" +
                "          \"WEBORDERING\"\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"baseURL\": \"https://www.googleapis.com\",\n" +
                "        \"endPoint\": \"mapsengine/v1/tables\",\n" +
                "        \"tables\": \"GOOGLE_TABLE_ID_1\",\n" +
                "        \"apiMethod\": \"features\",\n" +
                "        \"apiKey\": \"GOOGLE_API_KEY_1\",\n" +
                "        \"client\": \"GOOGLE_MAPS_CLIENT_ID\",\n" +
                "        \"channel\": \"GMA-US-StagChannel\",\n" +
                "        \"_channel\": \"GMA-US-ProdChannel\",\n" +
                "        \"mockFile\": \"mock/chicago_google.json\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"Middleware\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_3\",\n" +
                "      \"baseUrl\": \"https://eu.middleware.example/v3/\",\n" +
                "      \"country\": \"SE\",\n" +
                "      \"marketId\": \"SE\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"sv-SE\",\n" +
                "      \"versionId\": \"0.0.1.I\",\n" +
                "      \"language\": \"sv\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutrientIds\": [3,12,4,5,6,7,8,9,10,11],\n" +
                "        \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Spanish\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"sv-SE\"\n" +
                "  },\n" +
                "\n" +
                "  \"gmalite\": {\n" +
                "    \"interface\": {\n" +
                "      \"home\": \"gmalite-news\",\n" +
                "      \"smartWeb\": {\n" +
                "        \"whitelist\": [\n" +
                "          \"www.google.com\",\n" +
                "          \"www.bing.com\",\n" +
                "          \"203.0.113.10\",\n" +
                "          \"10.10.8.51\",\n" +
                "          \"kampanj.se.restaurant.example\"\n" +
                "        ]\n" +
                "      },\n" +
                "      \"news\" : {\n" +
                "        \"maximumNewsItemsLoadingLimit\": 100\n" +
                "      },\n" +
                "      \"offers\" : {\n" +
                "        \"maximumOfferItemsLoadingLimit\": 1000,\n" +
                "        \"claimType\" : \"showAndGo\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"appStoreAddress\":\"https://play.google.com/store/apps/details?id=com.example.burgerapp&hl=sv\"\n" +
                "      },\n" +
                "      \"availableToScanQRCode\" : true,\n" +
                "      \"account\" :{\n" +
                "        \"fields\" :[\n" +
                "          {\n" +
                "            \"type\" : \"firstName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"lastName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"email\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"password\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true,\n" +
                "            \"minLength\" : 8,\n" +
                "            \"containsDigit\" : true,\n" +
                "            \"containsUpperCase\" : true,\n" +
                "            \"containsLowerCase\" : false\n" +
                "          },\n" +
                "          //          {\n" +
                "          //            \"type\" : \"birthDay\",\n" +
                "          //            \"showInAccount\" : true,\n" +
                "          //            \"required\" : false,\n" +
                "          //            \"minimumDate\": \"1900-01-01\",\n" +
                "          //            \"startDate\" : \"2000-01-01\",\n" +
                "          //            \"minimumAge\": 16\n" +
                "          //          },\n" +
                "          //          {\n" +
                "          //            \"type\" : \"gender\",\n" +
                "          //            \"showInAccount\" : true,\n" +
                "          //            \"required\" : false,\n" +
                "          //            \"genders\" : [\n" +
                "          //              \"male\",\n" +
                "          //              \"female\"\n" +
                "          //            ]\n" +
                "          //          },\n" +
                "          {\n" +
                "            \"type\": \"confirmTCPP\",\n" +
                "            \"required\": true,\n" +
                "            \"link\": \"mcdmobileapp://gmalite-smartweb?weburl=http://www.se.restaurant.example/semobile/personuppgiftspolicy.html\"\n" +
                "          }\n" +
                "\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"modules\":{\n" +
                "      \"news\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"offers\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"loyaltycard\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"account\":{\n" +
                "        \"connector\":\"janrain\",\n" +
                "        \"smsValidator\": \"digits\",\n" +
                "        \"emailValidator\": \"none\"\n" +
                "      },\n" +
                "      \"restaurant\":{\n" +
                "        \"connector\":\"vmob\",\n" +
                "        \"centerLatitude\": 59.315354,\n" +
                "        \"centerLongitude\" : 18.035372\n" +
                "      },\n" +
                "      \"address\":{\n" +
                "        \"connector\":\"google\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"connectors\":{\n" +
                "      \"janrain\":{\n" +
                "        \"engageAppId\" : \"JANRAIN_ENGAGE_APP_ID_1\",\n" +
                "        \"captureDomain\" : \"consumer.eu-dev.capture.example\",\n" +
                "        \"captureClientId\" : \"JANRAIN_CAPTURE_CLIENT_ID_2\",\n" +
                "        \"captureLocale\": \"en-US\",\n" +
                "        \"captureFlowName\": \"GMAL_Sweden\",\n" +
                "        \"captureFlowVersion\": \"HEAD\",\n" +
                "        \"captureAppId\": \"JANRAIN_CAPTURE_APP_ID_1\",\n" +
                "        \"captureSignInFormName\": \"signInForm\",\n" +
                "        \"captureTraditionalRegistrationFormName\": \"registrationForm\",\n" +
                "        \"forgottenPasswordFormName\": \"forgotPasswordForm\",\n" +
                "        \"editProfileFormName\": \"editProfileForm\",\n" +
                "        \"resendEmailVerificationFormName\": \"resendVerificationForm\",\n" +
                "        \"janrainSupportLanguage\":[\"sv-SE\", \"en-US\"],\n" +
                "        \"passwordReminderRedirectUri\" : \"https://kampanj.se.restaurant.example/mobile/forgot_password_stage/\"\n" +
                "      },\n" +
                "      \"digits\":{\n" +
                "        \"consumerKey\": \"DIGITS_CONSUMER_KEY\",\n" +
                "        \"consumerSecret\": \"DIGITS_CONSUMER_SECRET\"\n" +
                "      },\n" +
                "      \"google\":{\n" +
                "        \"mapsDirection\": \"https://maps.googleapis.com/maps/api/directions/json\",\n" +
                "        \"nearbySearch\": \"https://maps.googleapis.com/maps/api/place/nearbysearch/json\",\n" +
                "        \"geoCodeService\": \"http://maps.googleapis.com/maps/api/geocode/json\",\n" +
                "        \"browserKey\": \"GOOGLE_BROWSER_KEY_1\",\n" +
                "        \"geoCodeRegion\": \"se\",\n" +
                "        \"geoCodeLanguage\": \"sv\",\n" +
                "        \"directionLanguage\": \"sv\",\n" +
                "        \"geoCodeClientId\": \"\",\n" +
                "        \"geoCodeSignatureKey\": \"\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"analytics\" :{\n" +
                "      \"adform\":{\n" +
                "        \"trackingId\":5010\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n");
        // The only full document whose gmalite news, offers and loyaltycard modules use the mock
        // connector. Account smsValidator is none, so no SMS validator block is named, even though
        // a digits block is still present. The birthDay and gender fields are real objects here,
        // not // lines, so this value contains no comment lines at all. The password rule is
        // looser than the other gmalite entries: minLength 6 with containsUpperCase false, against
        // 8 and true elsewhere. First-section menu names are literal English words (Home, Food,
        // Loyalty Cards) instead of resource keys, and a loyalty card item is added. The top-level
        // interface has no home key, so home appears only under gmalite.interface.
        // gmalite.interface.offers has claimType closeLoopRedemption, and there is no gmalite forceUpdate
        // interface entry. Middleware and MWStoreLocator point at the same port-9032 host. The
        // Middleware baseUrl has no trailing slash, unlike the store locator's. nutrientIds is in
        // plain ascending order, 3 to 12.
        this.put("pelrabex_dev_config_mock", "{\n" +
                "  \"version\": \"1.0\",\n" +
                "  \"defaultMarketLanguageName\":\"en-US\",\n" +
                "  \"forceUpdate\":{\n" +
                "    \"forceUpdateURL\": \"\",\n" +
                "    \"forceUpdateAPIKey\": \"\",\n" +
                "    \"forceUpdateToken\": \"\"\n" +
                "  },\n" +
                "  \"beacon\": {\n" +
                "    \"enabled\": false\n" +
                "  },\n" +
                "  \"timeDismissAlertView\": 3,\n" +
                "  \"mapDefaults\" : {\n" +
                "    \"zoom\":50,\n" +
                "    \"latitude\":\"39.743174\",\n" +
                "    \"longitude\": \"-101.433005\"\n" +
                "  },\n" +
                "  \"showShortDescription\": true,\n" +
                "  \"showBuildVersion\": true,\n" +
                "  \"longDescription\" : \"GMALite:Dev Studio Develop Mock DataProvider\",\n" +
                "  \"shortDescription\" : \"GMALite:Dev:Mock\",\n" +
                "  \"requireActivation\" : true,\n" +
                "  \"requireActivationSocial\" : true,\n" +
                "  \"requireVerificationEmailChange\" : true,\n" +
                "  \"log\": {\n" +
                "    \"logsToConsole\": true,\n" +
                "    \"logLevel\": 1,\n" +
                "    \"error\": true,\n" +
                "    \"warning\": true,\n" +
                "    \"info\": true,\n" +
                "    \"debug\": true,\n" +
                "    \"ecperrors\": true,\n" +
                "    \"analytics\": false\n" +
                "  },\n" +
                "  \"interface\": {\n" +
                "    \"useEmailAsUsername\": true,\n" +
                "    \"availableCommunicationPreferences\":{\n" +
                "      \"EmailNotificationPreferences_LimitedTimeOffers\" : true,\n" +
                "      \"EmailNotificationPreferences_PunchcardOffers\" : true,\n" +
                "      \"EmailNotificationPreferences_EverydayOffers\" : false,\n" +
                "      \"EmailNotificationPreferences_YourOffers\" : false\n" +
                "    },\n" +
                "    \"aboutMcDonald\":{\n" +
                "      \"careers\":\"market specific\",\n" +
                "      \"contactUs\":\"market specific\",\n" +
                "      \"charity\":\"market specific\"\n" +
                "    },\n" +
                "    \"legalCopy\": {\n" +
                "      \"registerTOC\":\"market specific\",\n" +
                "      \"FAQ\":\"market specific\",\n" +
                "      \"privacy\":\"market specific\",\n" +
                "      \"offersTerms\": \"Lorem ipsum offer legal text.\"\n" +
                "    },\n" +
                "    \"storelocator\": {\n" +
                "      \"selectedMapIcon\": \"map_pin_red\",\n" +
                "      \"storeMapAsDefaultView\": false,\n" +
                "      \"unselectedMapIcon\": \"map_pin_gray\",\n" +
                "      \"metricSystem\": true\n" +
                "    },\n" +
                "    \"nutritionalInfo\": {\n" +
                "      \"useMetricSystem\" : true,\n" +
                "      \"energyUnit\" : \"kJ\",\n" +
                "      \"refreshCacheDayCount\" : 1,\n" +
                "      \"topImageJson\":\"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_top.json\",\n" +
                "      \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "      \"useDigitalToolkitUI\":true,\n" +
                "      \"tabbedNutritionalInfo\": {\n" +
                "        \"hideAllergens\": false,\n" +
                "        \"nutritionTab\": {\n" +
                "          \"hiddenColumns\":\n" +
                "          { \"hundred_g\": false, \"per_product\": false, \"ri_percent\": false }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"splashscreen\": {\n" +
                "      \"show\": false,\n" +
                "      \"launchImageOnly\": true,\n" +
                "      \"speed\": 5,\n" +
                "      \"imLovinItText\" : \"i\'m lovin\' it\",\n" +
                "      \"showImLovinIt\": true,\n" +
                "      \"color\": \"0.85,0,0,1\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"presetStoreNames\": [\n" +
                "        \"preset_custom_names_01\",\n" +
                "        \"preset_custom_names_02\",\n" +
                "        \"preset_custom_names_03\",\n" +
                "        \"preset_custom_names_04\",\n" +
                "        \"preset_custom_names_05\",\n" +
                "        \"preset_custom_names_06\",\n" +
                "        \"preset_custom_names_07\",\n" +
                "        \"preset_custom_names_08\"\n" +
                "      ],\n" +
                "      \"customName\": \"custom_nickname_prompt\"\n" +
                "    },\n" +
                "    \"tabControl\": {\n" +
                "      \"selectedBackgroundColor\": \"1.0,1.0,1.0,0\",\n" +
                "      \"unselectedBackgroundColor\": \"0.89,0.89,0.89,1\",\n" +
                "      \"selectedFontColor\": \"0.99,0.13,0.24,1\",\n" +
                "      \"unselectedFontColor\": \"0.31,0.31,0.31,1\"\n" +
                "    },\n" +
                "    \"storeLocatorOnFirstLaunch\": false,\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"Home\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-news\",\n" +
                "              \"itemRightImage\": \"icon_home_menu\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"Food\",\n" +
                "              \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "              \"itemRightImage\": \"icon_food_menu\",\n" +
                "              \"itemLeftImage\": \"meal_icon_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"module\":\"Ordering\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"Restaurant\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-restaurant\",\n" +
                "              \"itemRightImage\": \"icon_restaurant_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"Offers\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-offers\",\n" +
                "              \"itemRightImage\": \"icon_offer_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"Loyalty Cards\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-loyaltycard\",\n" +
                "              \"itemRightImage\": \"icon_loyalty_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"My Account\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-account\",\n" +
                "              \"itemRightImage\": \"icon_account_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://kampanj.se.restaurant.example/mobile/abouttest/index.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://kampanj.se.restaurant.example/mobile/abouttest/index.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {}\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"DEBUG\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"Configuration Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://config_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"Location Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://location_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"VMob Diagnostics\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-vmob-diagnostic\",\n" +
                "              \"itemAttr\": {\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    \"dayparts\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"title\": \"daypart_breakfast\",\n" +
                "          \"image\": \"day_switcher_breakfast\",\n" +
                "          \"icon\": \"day_switcher_breakfast_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_lunch_dinner\",\n" +
                "          \"image\": \"day_switcher_lunchdinner\",\n" +
                "          \"icon\": \"day_switcher_lunchdinner_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_after_midnight\",\n" +
                "          \"image\": \"day_switcher_latenight\",\n" +
                "          \"icon\": \"day_switcher_latenight_icon\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"analytics\": {\n" +
                "    \"Crittercism\": {\n" +
                "      \"appId\": \"CRITTERCISM_APP_ID\",\n" +
                "      \"APIKey\": \"market specific\"\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"trackingId\": \"market specific\"\n" +
                "    },\n" +
                "    \"Kochava\": {\n" +
                "      \"paramsDictionary\": {\n" +
                "        \"kochavaAppId\"      : \"market specific\",\n" +
                "        \"currency\"          : \"usd\",\n" +
                "        \"limitAdTracking\"   : \"0\",\n" +
                "        \"enableLogging\"     : \"0\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"TagManager\": {\n" +
                "      \"enabled\": true,\n" +
                "      \"containerId\": \"GTM_CONTAINER_ID_2\"\n" +
                "    },\n" +
                "    \"NewRelic\": {\n" +
                "      \"appToken\": \"NEW_RELIC_APP_TOKEN_1\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"modules\": {\n" +
                "    \"StoreLocator\": {\n" +
                "      \"defaultSearchRadius\": 8192,\n" +
                "      \"connector\": \"MWStoreLocator\"\n" +
                "    },\n" +
                "    \"Nutrition\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"connectors\": {\n" +
                "    \"Mock\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"stores\": \"mock/chicago.xml\"\n" +
                "      },\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"categories\": \"mock/all_categories.json\",\n" +
                "        \"recipes\": \"mock/all_recipes.json\",\n" +
                "        \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"MWStoreLocator\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"mcd_apikey\": \"MCD_API_KEY_2\",\n" +
                "        \"baseUrl\": \"http://awsperf.api.example:9032/v3/\",\n" +
                "        \"endpoint\": \"restaurant/location?filter=search\",\n" +
                "        \"marketId\": \"SE\",\n" +
                "        \"languageName\": \"sv-SE\",\n" +
                "        \"defaultResultSize\": 75,\n" +
                "        \"storeIdType\": \"NatlStrNumber\",\n" +
                "        \"filters\": [\n" +
                "          \"DRIVETHRU\",\n" +
                "          \"GIFTCARDS\",\n" +
                "          \"INDOORPLAYGROUND\",\n" +
                "          \"MOBILEOFFERS\",\n" +
                "          \"OUTDOORPLAYGROUND\",\n" +
                "          \"WIFI\"\n" +
                "        ],\n" +
                "        \"unusedFilters\": [\n" +
                "          \"ACCESSIBILITY\",\n" +
                "          \"ACTIVITYDAYSSUPERMARIO\",\n" +
                "          \"BABYCHANGING\",\n" +
                "          \"BIRTHDAYPARTIES\",\n" +
                "          \"BOOKSACTIVITY\",\n" +
                "          \"BREAKFAST\",\n" +
                "          \"BUSTRUCKPARKING\",\n" +
                "          \"CARSERVICE\",\n" +
                "          \"CHRISTMASACTIVITY\",\n" +
                "          \"CONTACTLESS\",\n" +
                "          \"DESSERTSKIOSKS\",\n" +
                "          \"KIOSKORDERING\",\n" +
                "          \"MCCAFE\",\n" +
                "          \"MCDELIVERYSERVICE\",\n" +
                "          \"MOBILEORDERS\",\n" +
                "          \"NIGHTMENU\",\n" +
                "          \"OUTDOORSEATING\",\n" +
                "          \"PARTYROOM\",\n" +
                "          \"SELFORDERKIOSK\",\n" +
                "          \"TWENTYFOURHOURS\",\n" +
                "          \"WEBOFFERS\",\n" +
                "          \"WEBORDERING\"\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"baseURL\": \"https://www.googleapis.com\",\n" +
                "        \"endPoint\": \"mapsengine/v1/tables\",\n" +
                "        \"tables\": \"GOOGLE_TABLE_ID_1\",\n" +
                "        \"apiMethod\": \"features\",\n" +
                "        \"apiKey\": \"GOOGLE_API_KEY_1\",\n" +
                "        \"client\": \"GOOGLE_MAPS_CLIENT_ID\",\n" +
                "        \"channel\": \"GMA-US-StagChannel\",\n" +
                "        \"_channel\": \"GMA-US-ProdChannel\",\n" +
                "        \"mockFile\": \"mock/chicago_google.json\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"Middleware\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_3\",\n" +
                "      \"baseUrl\": \"http://awsperf.api.example:9032/v3\",\n" +
                "      \"country\": \"SE\",\n" +
                "      \"marketId\": \"SE\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"sv-SE\",\n" +
                "      \"versionId\": \"0.0.1.I\",\n" +
                "      \"language\": \"sv\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutrientIds\": [3,4,5,6,7,8,9,10,11,12],\n" +
                "        \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Spanish\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"sv-SE\"\n" +
                "  },\n" +
                "\n" +
                "  \"gmalite\": {\n" +
                "    \"interface\": {\n" +
                "      \"home\": \"gmalite-news\",\n" +
                "      \"smartWeb\": {\n" +
                "        \"whitelist\": [\n" +
                "          \"www.google.com\",\n" +
                "          \"www.bing.com\",\n" +
                "          \"203.0.113.10\",\n" +
                "          \"10.10.8.51\",\n" +
                "          \"kampanj.se.restaurant.example\"\n" +
                "        ]\n" +
                "      },\n" +
                "      \"news\" : {\n" +
                "        \"maximumNewsItemsLoadingLimit\": 100\n" +
                "      },\n" +
                "      \"offers\" : {\n" +
                "        \"maximumOfferItemsLoadingLimit\": 1000,\n" +
                "        \"claimType\" : \"closeLoopRedemption\"\n" +
                "      },\n" +
                "      \"availableToScanQRCode\" : true,\n" +
                "      \"account\" :{\n" +
                "        \"fields\" :[\n" +
                "          {\n" +
                "            \"type\" : \"firstName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"lastName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"email\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"password\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true,\n" +
                "            \"minLength\" : 6,\n" +
                "            \"containsDigit\" : true,\n" +
                "            \"containsUpperCase\" : false,\n" +
                "            \"containsLowerCase\" : false\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"birthDay\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : false,\n" +
                "            \"minimumDate\": \"1900-01-01\",\n" +
                "            \"startDate\" : \"2000-01-01\",\n" +
                "            \"minimumAge\": 16\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"gender\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : false,\n" +
                "            \"genders\" : [\n" +
                "              \"male\",\n" +
                "              \"female\"\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\": \"confirmTCPP\",\n" +
                "            \"required\": true,\n" +
                "            \"link\": \"mcdmobileapp://gmalite-smartweb?weburl=http://www.se.restaurant.example/semobile/personuppgiftspolicy.html\"\n" +
                "          }\n" +
                "\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"modules\":{\n" +
                "      \"news\":{\n" +
                "        \"connector\":\"mock\"\n" +
                "      },\n" +
                "      \"offers\":{\n" +
                "        \"connector\":\"mock\"\n" +
                "      },\n" +
                "      \"loyaltycard\":{\n" +
                "        \"connector\":\"mock\"\n" +
                "      },\n" +
                "      \"account\":{\n" +
                "        \"connector\":\"janrain\",\n" +
                "        \"smsValidator\": \"none\",\n" +
                "        \"emailValidator\": \"none\"\n" +
                "      },\n" +
                "      \"restaurant\":{\n" +
                "        \"connector\":\"vmob\",\n" +
                "        \"centerLatitude\": 59.315354,\n" +
                "        \"centerLongitude\" : 18.035372\n" +
                "      },\n" +
                "      \"address\":{\n" +
                "        \"connector\":\"google\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"connectors\":{\n" +
                "      \"janrain\":{\n" +
                "        \"engageAppId\" : \"JANRAIN_ENGAGE_APP_ID_1\",\n" +
                "        \"captureDomain\" : \"consumer.eu-dev.capture.example\",\n" +
                "        \"captureClientId\" : \"JANRAIN_CAPTURE_CLIENT_ID_2\",\n" +
                "        \"captureLocale\": \"en-US\",\n" +
                "        \"captureFlowName\": \"GMAL_Sweden\",\n" +
                "        \"captureFlowVersion\": \"HEAD\",\n" +
                "        \"captureAppId\": \"JANRAIN_CAPTURE_APP_ID_1\",\n" +
                "        \"captureSignInFormName\": \"signInForm\",\n" +
                "        \"captureTraditionalRegistrationFormName\": \"registrationForm\",\n" +
                "        \"forgottenPasswordFormName\": \"forgotPasswordForm\",\n" +
                "        \"editProfileFormName\": \"editProfileForm\",\n" +
                "        \"resendEmailVerificationFormName\": \"resendVerificationForm\",\n" +
                "        \"janrainSupportLanguage\":[\"sv-SE\", \"en-US\"],\n" +
                "        \"passwordReminderRedirectUri\" : \"https://kampanj.se.restaurant.example/mobile/forgot_password/\"\n" +
                "      },\n" +
                "      \"digits\":{\n" +
                "        \"consumerKey\": \"DIGITS_CONSUMER_KEY\",\n" +
                "        \"consumerSecret\": \"DIGITS_CONSUMER_SECRET\"\n" +
                "      },\n" +
                "      \"google\":{\n" +
                "        \"mapsDirection\": \"https://maps.googleapis.com/maps/api/directions/json\",\n" +
                "        \"nearbySearch\": \"https://maps.googleapis.com/maps/api/place/nearbysearch/json\",\n" +
                "        \"geoCodeService\": \"http://maps.googleapis.com/maps/api/geocode/json\",\n" +
                "        \"browserKey\": \"GOOGLE_BROWSER_KEY_1\",\n" +
                "        \"geoCodeRegion\": \"se\",\n" +
                "        \"geoCodeLanguage\": \"sv\",\n" +
                "        \"directionLanguage\": \"sv\",\n" +
                "        \"geoCodeClientId\": \"\",\n" +
                "        \"geoCodeSignatureKey\": \"\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"analytics\" :{\n" +
                "      \"adform\":{\n" +
                "        \"trackingId\":5010\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n");
        // Uses the dashboard layout: there is no gmalite section, home is the dashboard link, and
        // interface adds register fields, an email opt-in toggle, offerSections and four tutorial
        // screens. The postal-code pattern writes four backslashes, so the Java string holds two
        // and JSON parsing leaves one, giving the regex \d and \s. A1B 2C3 matches, while D1B 2C3
        // fails because d is outside the first letter class. That seven-character form fits
        // postalCodeMaxLength 7. Dayparts add times 5:00 to 10:30, 10:30 to 23:00 and 23:00 to
        // 5:00. Each end equals the next start, and the last range wraps past midnight.
        this.put("CA_STAGING", "{\n" +
                "  \"version\": \"1.0\",\n" +
                "  \"forceUpdate\": {\n" +
                "    \"forceUpdateURL\": \"https://apiuat.middleware.example/v3/application/version?clientApp=GMA&platform=ANDROID&areaOfWorld=north&country=CA\",\n" +
                "    \"forceUpdateAPIKey\": \"MCD_API_KEY_4\"\n" +
                "  },\n" +
                "  \"configUpdate\": {\n" +
                "    \"baseUrl\": \"https://apiuat.middleware.example/v3\",\n" +
                "    \"endPoint\": \"/application/configuration\",\n" +
                "    \"configUpdateAPIKey\": \"MCD_API_KEY_4\",\n" +
                "    \"queryArgs\": {\n" +
                "      \"idPrefix\": \"localecfg-\",\n" +
                "      \"country\": \"CA\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"timeDismissAlertView\": 3,\n" +
                "  \"mapDefaults\": {\n" +
                "    \"zoom\": 15,\n" +
                "    \"latitude\": \"43.7\",\n" +
                "    \"longitude\": \"-79.4\"\n" +
                "  },\n" +
                "  \"showShortDescription\": false,\n" +
                "  \"showBuildVersion\": false,\n" +
                "  \"longDescription\": \"CA STAGING\",\n" +
                "  \"shortDescription\": \"CA STAGING\",\n" +
                "  \"requireActivation\": true,\n" +
                "  \"requireActivationSocial\": false,\n" +
                "  \"requireVerificationEmailChange\": true,\n" +
                "  \"networkRequestCoalescing\": false,\n" +
                "  \"log\": {\n" +
                "    \"logsToConsole\": true,\n" +
                "    \"logLevel\": 1,\n" +
                "    \"error\": true,\n" +
                "    \"warning\": true,\n" +
                "    \"info\": true,\n" +
                "    \"debug\": true,\n" +
                "    \"ecperrors\": true,\n" +
                "    \"analytics\": true,\n" +
                "    \"newRelic\": false\n" +
                "  },\n" +
                "  \"textValidation\": {\n" +
                "    \"postalCodeRegex\": \"^[a-ceghj-npr-tvxyA-CEGHJ-NPR-TVXY]\\\\d[a-ceghj-npr-tv-zA-CEGHJ-NPR-TV-Z]\\\\s*\\\\d[a-ceghj-npr-tv-zA-CEGHJ-NPR-TV-Z]\\\\d$\"\n" +
                "  },\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"en\",\n" +
                "        \"languageName\": [\n" +
                "          \"en-CA\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"fr\",\n" +
                "        \"languageName\": [\n" +
                "          \"fr-CA\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_French\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultNutritionLanguageName\": \"en\",\n" +
                "    \"defaultLanguageName\": \"en-CA\",\n" +
                "    \"defaultCurrencyFormatLanguage\": \"en-CA\"\n" +
                "  },\n" +
                "  \"interface\": {\n" +
                "    \"useUsernameAsEmail\": true,\n" +
                "    \"home\": \"mcdmobileapp://dashboard\",\n" +
                "    \"legalCopy\": {\n" +
                "      \"registerTOC\": \"https://www.ca.restaurant.example/camobile/en/terms_conditions_app.html\",\n" +
                "      \"privacy\": \"https://www.ca.restaurant.example/camobile/en/privacy_policy_app.html\",\n" +
                "      \"offersTerms\": \"offer legal text.\"\n" +
                "    },\n" +
                "    \"legalCopyLocalized\": {\n" +
                "      \"registerTOC\": {\n" +
                "        \"en\": \"https://www.ca.restaurant.example/camobile/en/terms_conditions_app.html\",\n" +
                "        \"fr\": \"https://www.ca.restaurant.example/camobile/fr/terms_conditions_app.html\"\n" +
                "      },\n" +
                "      \"privacy\": {\n" +
                "        \"en\": \"https://www.ca.restaurant.example/camobile/en/privacy_policy_app.html\",\n" +
                "        \"fr\": \"https://www.ca.restaurant.example/camobile/fr/privacy_policy_app.html\"\n" +
                "      },\n" +
                "      \"offersTerms\": \"offer legal text.\"\n" +
                "    },\n" +
                "    \"aboutMcDonald\": {\n" +
                "      \"careers\": \"http://www.ca.restaurant.example/camobile/en/careers.html\",\n" +
                "      \"charity\": \"http://www.charity-ca.example\",\n" +
                "      \"ourfoodyourquestions\": \"http://yourquestions.ca.restaurant.example\"\n" +
                "    },\n" +
                "    \"storelocator\": {\n" +
                "      \"selectedMapIcon\": \"map_pin_red\",\n" +
                "      \"storeMapAsDefaultView\": false,\n" +
                "      \"unselectedMapIcon\": \"map_pin_gray\",\n" +
                "      \"metricSystem\": true\n" +
                "    },\n" +
                "    \"signin\": {\n" +
                "      \"defaultOfferPromoRegistration\": \"http://www.ca.restaurant.example/content/dam/Canada/GMA/Carousel/Offers-Opt-In/offers-registration.json\",\n" +
                "      \"defaultOfferPromoPushNotification\": \"http://www.ca.restaurant.example/content/dam/Canada/GMA/Carousel/Push-Notifications-Opt-In/push-notifications_Android.json\",\n" +
                "      \"clearUserNameAfterSignOut\": true\n" +
                "    },\n" +
                "    \"register\": {\n" +
                "      \"fields\": [\n" +
                "        {\n" +
                "          \"name\": \"firstname\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true,\n" +
                "          \"nameIsSingleField\": false\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"lastname\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"zipcode\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"phoneNumber\",\n" +
                "          \"required\": false,\n" +
                "          \"show\": false\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"emailaddress\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"username\",\n" +
                "          \"required\": false,\n" +
                "          \"show\": false\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"selectPhoneOrEmailAsUsername\",\n" +
                "          \"required\": false,\n" +
                "          \"show\": false\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"password\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"confirmationPassword\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true\n" +
                "        }\n" +
                "      ],\n" +
                "      \"toggles\": [\n" +
                "        {\n" +
                "          \"name\": \"email_opt_in\",\n" +
                "          \"defaultState\": false,\n" +
                "          \"requiredTrue\": false\n" +
                "        }\n" +
                "      ],\n" +
                "      \"chooseEmailOrPhoneAsUsername\": false,\n" +
                "      \"useEmailAsUsername\": true,\n" +
                "      \"phoneMaxNumberOfDigits\": 0,\n" +
                "      \"postalCodeAlphaNumeric\": true,\n" +
                "      \"postalCodeMaxLength\": 7\n" +
                "    },\n" +
                "    \"nutritionalInfo\": {\n" +
                "      \"topImageJson\": \"http://www.ca.restaurant.example/content/dam/Canada/GMA/Nutrition/nutrition.json\",\n" +
                "      \"useMetricSystem\": false,\n" +
                "      \"energyUnit\": \"cal\",\n" +
                "      \"refreshCacheDayCount\": 7,\n" +
                "      \"useDigitalToolkitUI\": false,\n" +
                "      \"legalDisclaimer\": \"http://www4.ca.restaurant.example/legal/nutrition_disclaimer.html\",\n" +
                "      \"tabbedNutritionalInfo\": {\n" +
                "        \"hideAllergens\": true,\n" +
                "        \"nutritionTab\": {\n" +
                "          \"hiddenColumns\":\n" +
                "          {\n" +
                "            \"hundred_g\": true, \"perProduct\": false, \"percentRI\": false\n" +
                "          }\n" +
                "        },\n" +
                "        \"showAllergensInIngredientsTab\": true\n" +
                "      }\n" +
                "    },\n" +
                "    \"offers\": {\n" +
                "      \"supportedOfferUnselectedMapIcon\": \"McD_pin_yellow\",\n" +
                "      \"supportedOfferSelectedMapIcon\": \"McD_pin_yellow_selected\",\n" +
                "      \"notSupportedOfferUnselectedMapIcon\": \"McD_pin_gray\",\n" +
                "      \"notSupportedOfferSelectedMapIcon\": \"McD_pin_gray_selected\",\n" +
                "      \"titleColor\": \"0.99,0.77,0.18,1.0\",\n" +
                "      \"actionProductTitleColor\": \"0.68,0.04,0.07,1.0\",\n" +
                "      \"productTitleColor\": \"0.0,0.0,0.0,1.0\",\n" +
                "      \"showNotInterestedButton\": false,\n" +
                "      \"showPunchcardSelectItemView\": false,\n" +
                "      \"hideOfferCategoryPreferenceSelection\": true\n" +
                "    },\n" +
                "    \"splashscreen\": {\n" +
                "      \"show\": true,\n" +
                "      \"launchImageOnly\": true,\n" +
                "      \"speed\": 5,\n" +
                "      \"imLovinItText\": \"splash_caption\",\n" +
                "      \"showImLovinIt\": false,\n" +
                "      \"color\": \"0.68,0.04,0.07,1\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"presetStoreNames\": [\n" +
                "        \"preset_custom_names_01\",\n" +
                "        \"preset_custom_names_02\",\n" +
                "        \"preset_custom_names_03\",\n" +
                "        \"preset_custom_names_04\",\n" +
                "        \"preset_custom_names_05\",\n" +
                "        \"preset_custom_names_06\",\n" +
                "        \"preset_custom_names_07\",\n" +
                "        \"preset_custom_names_08\"\n" +
                "      ],\n" +
                "      \"customName\": \"custom_nickname_prompt\"\n" +
                "    },\n" +
                "    \"tabControl\": {\n" +
                "      \"selectedBackgroundColor\": \"1.0,1.0,1.0,0\",\n" +
                "      \"unselectedBackgroundColor\": \"0.89,0.89,0.89,1\",\n" +
                "      \"selectedFontColor\": \"0.68,0.04,0.07,1\",\n" +
                "      \"unselectedFontColor\": \"0.31,0.31,0.31,1\"\n" +
                "    },\n" +
                "    \"dashboard\": {\n" +
                "      \"titleGreetingGuest\": \"Good Morning!\",\n" +
                "      \"promos\": \"http://www.ca.restaurant.example/content/dam/Canada/GMA/Carousel/home-carousel.json\",\n" +
                "      \"items\": [\n" +
                "        {\n" +
                "          \"itemName\": \"home_link_nutrition\",\n" +
                "          \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "          \"itemDescription\": \"home_link_nutrition_description\",\n" +
                "          \"itemImage\": \"ic_mcd_meal_icon_red\",\n" +
                "          \"itemAttr\": {\n" +
                "            \"module\": \"NutritionalInfo\"\n" +
                "          }\n" +
                "        },\n" +
                "        {\n" +
                "          \"itemName\": \"home_link_current_location\",\n" +
                "          \"itemDescription\": \"home_link_current_location_description\",\n" +
                "          \"itemImage\": \"ic_mcd_map_pin_red_dashboard\",\n" +
                "          \"itemLink\": \"mcdmobileapp://store_locator\"\n" +
                "        }\n" +
                "      ],\n" +
                "      \"offerSections\": [\n" +
                "        {\n" +
                "          \"sectionTitle\": null,\n" +
                "          \"sectionType\": \"NEAR\",\n" +
                "          \"enabled\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"offer_section_current\",\n" +
                "          \"sectionType\": \"CURRENT\",\n" +
                "          \"enabled\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"offer_section_favorite\",\n" +
                "          \"sectionType\": \"FAVORITE\",\n" +
                "          \"enabled\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"offer_section_other\",\n" +
                "          \"sectionType\": \"OTHER\",\n" +
                "          \"enabled\": false\n" +
                "        }\n" +
                "      ],\n" +
                "      \"maxVisibleOffers\": 20,\n" +
                "      \"offersTextGuest\": \"offer_section_text_guest\",\n" +
                "      \"offersTextNoOffers\": \"offer_section_text_no_offers\",\n" +
                "      \"offersTextNotSubscribed\": \"offer_section_not_subscribed\"\n" +
                "    },\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_home\",\n" +
                "              \"itemLink\": \"mcdmobileapp://dashboard\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_nutrition_offers\",\n" +
                "              \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemLeftImage\": \"meal_icon_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"module\": \"NutritionalInfo\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_restaurant_locator\",\n" +
                "              \"itemLink\": \"mcdmobileapp://store_locator\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": false,\n" +
                "              \"itemName\": \"appmenu_register\",\n" +
                "              \"itemLink\": \"mcdmobileapp://register\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": true,\n" +
                "              \"itemName\": \"appmenu_account_settings\",\n" +
                "              \"itemLink\": \"mcdmobileapp://account_settings\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": false,\n" +
                "              \"itemName\": \"appmenu_sign_in\",\n" +
                "              \"itemLink\": \"mcdmobileapp://signin\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true,\n" +
                "                \"viewMode\": \"signIn\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": true,\n" +
                "              \"itemName\": \"appmenu_sign_out\",\n" +
                "              \"itemLink\": \"mcdmobileapp://signout\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true,\n" +
                "                \"viewMode\": \"signOut\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"leftImage\": \"filters_icon\",\n" +
                "          \"rightImage\": \"heart_fav_icon_gray\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://about_mcd\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://about_app\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_faq\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemLink\": \"mcdmobileapp://web\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"link\": \"http://www4.ca.restaurant.example/legal/faq.html\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_contact_us\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemLink\": \"mcdmobileapp://web\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"link\": \"http://www.ca.restaurant.example/camobile/en/how_can_we_help.html\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"raw:DEBUG\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"raw:Configuration Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://config_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"raw:Mock Location Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://location_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    \"dayparts\": {\n" +
                "      \"topImagesJson\": \"http://www1.development.restaurant.example/GMA/gma/json/dayparts.json\",\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"title\": \"daypart_breakfast\",\n" +
                "          \"image\": \"day_switcher_breakfast\",\n" +
                "          \"startTime\": \"5:00\",\n" +
                "          \"endTime\": \"10:30\",\n" +
                "          \"icon\": \"day_switcher_breakfast_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_lunch_dinner\",\n" +
                "          \"image\": \"day_switcher_lunchdinner\",\n" +
                "          \"startTime\": \"10:30\",\n" +
                "          \"endTime\": \"23:00\",\n" +
                "          \"icon\": \"day_switcher_lunchdinner_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_after_midnight\",\n" +
                "          \"image\": \"day_switcher_latenight\",\n" +
                "          \"startTime\": \"23:00\",\n" +
                "          \"endTime\": \"5:00\",\n" +
                "          \"icon\": \"day_switcher_latenight_icon\"\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    \"tutorial\": {\n" +
                "      \"screens\": [\n" +
                "        {\n" +
                "          \"image\": \"tutorial1_icon\",\n" +
                "          \"caption\": \"tutorial1_caption\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"image\": \"tutorial2_icon\",\n" +
                "          \"caption\": \"tutorial2_caption\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"image\": \"tutorial3_icon\",\n" +
                "          \"caption\": \"tutorial3_caption\"\n" +
                "        }\n" +
                "      ,\n" +
                "        {\n" +
                "          \"image\": \"tutorial4_icon\",\n" +
                "          \"caption\": \"tutorial4_caption\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"vMob\": {\n" +
                "    \"vMobEmailSuffix\": \"@ca.restaurant.example\"\n" +
                "  },\n" +
                "  \"analytics\": {\n" +
                "    \"Google\": {\n" +
                "      \"trackingId\": \"GOOGLE_ANALYTICS_TRACKING_ID\"\n" +
                "    },\n" +
                "    \"Kochava\": {\n" +
                "      \"enabled\": true,\n" +
                "      \"appId\": \"KOCHAVA_APP_ID_1\"\n" +
                "    },\n" +
                "    \"NewRelic\": {\n" +
                "      \"appToken\": \"NEW_RELIC_APP_TOKEN_2\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"modules\": {\n" +
                "    \"StoreLocator\": {\n" +
                "      \"connector\": \"MWStoreLocator\",\n" +
                "      \"defaultSearchRadius\": 16000\n" +
                "    },\n" +
                "    \"Nutrition\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Offers\": {\n" +
                "      \"connector\": \"Middleware\",\n" +
                "      \"nearbySearchRadius\": 8047\n" +
                "    },\n" +
                "    \"ArchCard\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Notification\": {\n" +
                "      \"connector\": \"google\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"connectors\": {\n" +
                "    \"MWStoreLocator\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"mcd_apikey\": \"MCD_API_KEY_5\",\n" +
                "        \"baseUrl\": \"https://apiuat.middleware.example/v3/\",\n" +
                "        \"endpoint\": \"restaurant/location?filter=search\",\n" +
                "        \"defaultResultSize\": 75,\n" +
                "        \"country\": \"CA\",\n" +
                "        \"marketId\": \"CA\",\n" +
                "        \"languageName\": \"en-CA\",\n" +
                "        \"storeIdType\": \"EntityID\",\n" +
                "        \"filters\": [\n" +
                "          \"ACCESSIBILITY\",\n" +
                "          \"ACTIVITYDAYSSUPERMARIO\",\n" +
                "          \"BABYCHANGING\",\n" +
                "          \"BIRTHDAYPARTIES\",\n" +
                "          \"BOOKSACTIVITY\",\n" +
                "          \"BREAKFAST\",\n" +
                "          \"BUSTRUCKPARKING\",\n" +
                "          \"CARSERVICE\",\n" +
                "          \"CHRISTMASACTIVITY\",\n" +
                "          \"CONTACTLESS\",\n" +
                "          \"CYT\",\n" +
                "          \"DATTIMELEGO\",\n" +
                "          \"DESSERTSKIOSKS\",\n" +
                "          \"DISPLAYORDER\",\n" +
                "          \"DRAGONSPART\",\n" +
                "          \"DRIVETHRU\",\n" +
                "          \"ELECTRICVEHICLECHARGINGFAST\",\n" +
                "          \"ELECTRICVEHICLECHARGINGSTANDARD\",\n" +
                "          \"FAMILYSEGMENTATION\",\n" +
                "          \"FREEPHONECHARGING\",\n" +
                "          \"GIFTCARDS\",\n" +
                "          \"INDOORDINING\",\n" +
                "          \"INDOORPLAYGROUND\",\n" +
                "          \"INTERACTIVETABLETS\",\n" +
                "          \"JUNIORCLUB\",\n" +
                "          \"KIOSKORDERING\",\n" +
                "          \"MACTONIGHTPARTY\",\n" +
                "          \"MACWEDDINGPARTY\",\n" +
                "          \"MCCAFE\",\n" +
                "          \"MCDELIVERYSERVICE\",\n" +
                "          \"MCFUNCLUB\",\n" +
                "          \"MCFUNCLUBGATHERING\",\n" +
                "          \"MOBILEOFFERS\",\n" +
                "          \"MOBILEORDERS\",\n" +
                "          \"MOTHERSCLUB\",\n" +
                "          \"NIGHTMENU\",\n" +
                "          \"OUTDOORPLAYGROUND\",\n" +
                "          \"OUTDOORSEATING\",\n" +
                "          \"PARKINGAREA\",\n" +
                "          \"PARTYROOM\",\n" +
                "          \"PROMOSMOOTHIES\",\n" +
                "          \"RONALSMCDONAMDVISIT\",\n" +
                "          \"SELFORDERKIOSK\",\n" +
                "          \"SHAUNTHESHEEPVISIT\",\n" +
                "          \"SMURFS\",\n" +
                "          \"SUPERSAVER\",\n" +
                "          \"TWENTYFOURHOURS\",\n" +
                "          \"WEBOFFERS\",\n" +
                "          \"WEBORDERING\",\n" +
                "          \"WIFI\"\n" +
                "        ],\n" +
                "        \"unusedFilters\": [\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"Middleware\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_4\",\n" +
                "      \"baseUrl\": \"https://apiuat.middleware.example/v3\",\n" +
                "      \"country\": \"CA\",\n" +
                "      \"marketId\": \"CA.MOBSTG\",\n" +
                "      \"languageName\": \"en-CA\",\n" +
                "      \"language\": \"en\",\n" +
                "      \"versionId\": \"0.0.1.I\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutritionImageBaseUrl\": \"http://www.ca.restaurant.example/content/dam/Canada/GMA/Nutrition/\",\n" +
                "        \"nutritionCategoryMapping\": \"http://www.ca.restaurant.example/content/dam/Canada/GMA/Nutrition/Nutrition-Category/nutrition-categories.json\",\n" +
                "        \"nutrientIds\": [ 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 ]\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n");
        // Dashboard layout like CA_STAGING, but with Swedish store and Middleware settings, and
        // only es variants under legalCopyLocalized. mapDefaults has zoom 4 and a single location
        // string (latitude, then comma and space, then longitude) in place of separate latitude
        // and longitude keys. After the Java and JSON escapes the postal-code pattern is ^\d{5}$,
        // so 12345 matches while 1234 and 123456 do not. Middleware and MWStoreLocator share one
        // host and one key. The store filters list is long and unusedFilters is empty.
        // Localization closes the document, and there is no gmalite section.
        this.put("02_config_basic_offers_sweden", "{\n" +
                "  \"version\": \"1.0\",\n" +
                "  \"forceUpdate\": {\n" +
                "    \"forceUpdateURL\": \"http://apidev.api.example:9003/v3/application/version?clientApp=GMA&platform=ANDROID&areaOfWorld=north&country=US\",\n" +
                "    \"forceUpdateAPIKey\": \"MCD_API_KEY_6\"\n" +
                "  },\n" +
                "  \"showShortDescription\": true,\n" +
                "  \"showBuildVersion\": true,\n" +
                "  \"longDescription\": \"Swedish Stage offers only\",\n" +
                "  \"requireActivation\": false,\n" +
                "  \"shortDescription\": \"of_qa\",\n" +
                "  \"mapDefaults\": {\n" +
                "    \"zoom\": 4,\n" +
                "    \"location\": \"39.743174, -101.433005\"\n" +
                "  },\n" +
                "  \"log\": {\n" +
                "    \"logsToConsole\": true,\n" +
                "    \"logLevel\": 1,\n" +
                "    \"error\": true,\n" +
                "    \"warning\": true,\n" +
                "    \"info\": true,\n" +
                "    \"debug\": true,\n" +
                "    \"ecperrors\": true,\n" +
                "    \"analytics\": true,\n" +
                "    \"network\": true\n" +
                "  },\n" +
                "  \"textValidation\": {\n" +
                "    \"postalCodeRegex\": \"^\\\\d{5}$\"\n" +
                "  },\n" +
                "  \"interface\": {\n" +
                "    \"useUsernameAsEmail\": true,\n" +
                "    \"home\": \"mcdmobileapp://dashboard\",\n" +
                "    \"legalCopy\": {\n" +
                "      \"registerTOC\": \"http://www.restaurant.example/usmobile/gma/tcen.html?survey=no\",\n" +
                "      \"privacy\": \"http://www.restaurant.example/usmobile/en/index_pp.html?survey=no\",\n" +
                "      \"faq\": \"http://www.restaurant.example/content/usmobile/gma/faqen.html?survey=no\",\n" +
                "      \"offersTerms\": \"Lorem ipsum offer legal text.\"\n" +
                "    },\n" +
                "    \"legalCopyLocalized\": {\n" +
                "      \"registerTOC\": {\n" +
                "        \"es\": \"http://www.restaurant.example/content/usmobile/gma/tces.html?survey=no\"\n" +
                "      },\n" +
                "      \"faq\": {\n" +
                "        \"es\": \"http://www.restaurant.example/content/usmobile/gma/faqes.html?survey=no\"\n" +
                "      },\n" +
                "      \"privacy\": {\n" +
                "        \"es\": \"http://www.restaurant.example/usmobile/es/index_pp.html?survey=no\"\n" +
                "      },\n" +
                "      \"offersTerms\": {\n" +
                "        \"es\": \"Lorem ipsum offer legal text.\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"aboutMcDonald\": {\n" +
                "      \"careers\": \"http://www.restaurant.example/usmobile/en/careers.html?survey=no\",\n" +
                "      \"contactUs\": \"http://www.restaurant.example/usmobile/en/index_contact/contactusother.html?survey=no\",\n" +
                "      \"charity\": \"http://www.charity.example\"\n" +
                "    },\n" +
                "    \"storelocator\": {\n" +
                "      \"selectedMapIcon\": \"map_pin_red\",\n" +
                "      \"unselectedMapIcon\": \"map_pin_gray\",\n" +
                "      \"metricSystem\": false,\n" +
                "      \"storeMapAsDefaultView\": false\n" +
                "    },\n" +
                "    \"checkin\": {\n" +
                "      \"simulatorQrCode\": \"0000087870000001\",\n" +
                "      \"timeBetweenAttemptsDTScanFail\": 3,\n" +
                "      \"timeoutDTScanFail\": 30\n" +
                "    },\n" +
                "    \"signin\": {\n" +
                "      \"defaultUsername\": \"test.user@mail.example\",\n" +
                "      \"defaultPassword\": \"PASSWORD_PLACEHOLDER\",\n" +
                "      \"defaultOfferPromoRegistration\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/offers-registration-android.json\",\n" +
                "      \"defaultOfferPromoPushNotification\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/push-notifications-android.json\"\n" +
                "    },\n" +
                "    \"register\": {\n" +
                "      \"fields\": [\n" +
                "        {\n" +
                "          \"name\": \"firstname\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true,\n" +
                "          \"nameIsSingleField\": false\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"lastname\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"zipcode\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"phoneNumber\",\n" +
                "          \"required\": false,\n" +
                "          \"show\": false\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"emailaddress\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"username\",\n" +
                "          \"required\": false,\n" +
                "          \"show\": false\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"selectPhoneOrEmailAsUsername\",\n" +
                "          \"required\": false,\n" +
                "          \"show\": false\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"password\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"name\": \"confirmationPassword\",\n" +
                "          \"required\": true,\n" +
                "          \"show\": true\n" +
                "        }\n" +
                "      ],\n" +
                "      \"chooseEmailOrPhoneAsUsername\": false,\n" +
                "      \"useEmailAsUsername\": true,\n" +
                "      \"phoneMaxNumberOfDigits\": 0\n" +
                "    },\n" +
                "    \"nutritionalInfo\": {\n" +
                "      \"topImageJson\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition.json\",\n" +
                "      \"useMetricSystem\": false,\n" +
                "      \"energyUnit\": \"cal\",\n" +
                "      \"refreshCacheDayCount\": 7,\n" +
                "      \"useDigitalToolkitUI\": true,\n" +
                "      \"tabbedNutritionalInfo\": {\n" +
                "        \"hideAllergens\": false,\n" +
                "        \"nutritionTab\": {\n" +
                "          \"hiddenColumns\":\n" +
                "          {\n" +
                "            \"hundred_g\": false, \"perProduct\": false, \"percentRI\": false\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"offers\": {\n" +
                "      \"titleColor\": \"0.99,0.77,0.18,1.0\",\n" +
                "      \"actionProductTitleColor\": \"1.0,0.098,0.207,1.0\",\n" +
                "      \"productTitleColor\": \"0.0,0.0,0.0,1.0\",\n" +
                "      \"showNotInterestedButton\": false\n" +
                "    },\n" +
                "    \"splashscreen\": {\n" +
                "      \"show\": true,\n" +
                "      \"speed\": 5,\n" +
                "      \"imLovinItText\": \"splash_caption\",\n" +
                "      \"showImLovinIt\": true,\n" +
                "      \"color\": \"0.980,0.098,0.207\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"presetStoreNames\": [\n" +
                "        \"preset_custom_names_01\",\n" +
                "        \"preset_custom_names_02\",\n" +
                "        \"preset_custom_names_03\",\n" +
                "        \"preset_custom_names_04\",\n" +
                "        \"preset_custom_names_05\",\n" +
                "        \"preset_custom_names_06\",\n" +
                "        \"preset_custom_names_07\",\n" +
                "        \"preset_custom_names_08\"\n" +
                "      ]\n" +
                "    },\n" +
                "    \"tabControl\": {\n" +
                "      \"selectedBackgroundColor\": \"1.0,1.0,1.0,0\",\n" +
                "      \"unselectedBackgroundColor\": \"0.89,0.89,0.89,1\",\n" +
                "      \"selectedFontColor\": \"0.99,0.13,0.24,1\",\n" +
                "      \"unselectedFontColor\": \"0.31,0.31,0.31,1\"\n" +
                "    },\n" +
                "    \"dashboard\": {\n" +
                "      \"titleGreetingGuest\": \"Good Morning!\",\n" +
                "      \"promos\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/home-carousel.json\",\n" +
                "      \"items\": [\n" +
                "        {\n" +
                "          \"itemName\": \"home_link_nutrition\",\n" +
                "          \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "          \"itemDescription\": \"home_link_nutrition_description\",\n" +
                "          \"itemImage\": \"ic_mcd_meal_icon_red\",\n" +
                "          \"itemAttr\": {\n" +
                "            \"module\": \"NutritionalInfo\"\n" +
                "          }\n" +
                "        },\n" +
                "        {\n" +
                "          \"itemName\": \"home_link_current_location\",\n" +
                "          \"itemDescription\": \"home_link_current_location_description\",\n" +
                "          \"itemImage\": \"ic_mcd_map_pin_red_dashboard\",\n" +
                "          \"itemLink\": \"mcdmobileapp://store_locator\"\n" +
                "        }\n" +
                "      ],\n" +
                "      \"offerSections\": [\n" +
                "        {\n" +
                "          \"sectionTitle\": null,\n" +
                "          \"sectionType\": \"NEAR\",\n" +
                "          \"enabled\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"offer_section_current\",\n" +
                "          \"sectionType\": \"CURRENT\",\n" +
                "          \"enabled\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"offer_section_favorite\",\n" +
                "          \"sectionType\": \"FAVORITE\",\n" +
                "          \"enabled\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"offer_section_other\",\n" +
                "          \"sectionType\": \"OTHER\",\n" +
                "          \"enabled\": false\n" +
                "        }\n" +
                "      ],\n" +
                "      \"maxVisibleOffers\": 20,\n" +
                "      \"offersTextGuest\": \"offer_section_text_guest\",\n" +
                "      \"offersTextNoOffers\": \"offer_section_text_no_offers\",\n" +
                "      \"offersTextNotSubscribed\": \"offer_section_not_subscribed\"\n" +
                "    },\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_home\",\n" +
                "              \"itemLink\": \"mcdmobileapp://dashboard\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_nutrition_offers\",\n" +
                "              \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemLeftImage\": \"meal_icon_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"module\": \"NutritionalInfo\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_restaurant_locator\",\n" +
                "              \"itemLink\": \"mcdmobileapp://store_locator\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": false,\n" +
                "              \"itemName\": \"appmenu_register\",\n" +
                "              \"itemLink\": \"mcdmobileapp://register\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": true,\n" +
                "              \"itemName\": \"appmenu_account_settings\",\n" +
                "              \"itemLink\": \"mcdmobileapp://account_settings\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": false,\n" +
                "              \"itemName\": \"appmenu_sign_in\",\n" +
                "              \"itemLink\": \"mcdmobileapp://signin\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true,\n" +
                "                \"viewMode\": \"signIn\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": true,\n" +
                "              \"itemName\": \"appmenu_sign_out\",\n" +
                "              \"itemLink\": \"mcdmobileapp://signout\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true,\n" +
                "                \"viewMode\": \"signOut\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"leftImage\": \"filters_icon\",\n" +
                "          \"rightImage\": \"heart_fav_icon_gray\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://about_mcd\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://about_app\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemAttr\": {}\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"raw:DEBUG\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"raw:Configuration Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://config_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"raw:Mock Location Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://location_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    \"dayparts\": {\n" +
                "      \"topImagesJson\": \"http://www1.development.restaurant.example/GMA/gma/json/dayparts.json\",\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"title\": \"daypart_breakfast\",\n" +
                "          \"image\": \"day_switcher_breakfast\",\n" +
                "          \"startTime\": \"5:00\",\n" +
                "          \"endTime\": \"10:30\",\n" +
                "          \"icon\": \"day_switcher_breakfast_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_lunch_dinner\",\n" +
                "          \"image\": \"day_switcher_lunchdinner\",\n" +
                "          \"startTime\": \"10:30\",\n" +
                "          \"endTime\": \"23:00\",\n" +
                "          \"icon\": \"day_switcher_lunchdinner_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_after_midnight\",\n" +
                "          \"image\": \"day_switcher_latenight\",\n" +
                "          \"startTime\": \"23:00\",\n" +
                "          \"endTime\": \"5:00\",\n" +
                "          \"icon\": \"day_switcher_latenight_icon\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"analytics\": {\n" +
                "    \"Google\": {\n" +
                "      \"trackingId\": \"GOOGLE_ANALYTICS_TRACKING_ID\"\n" +
                "    },\n" +
                "    \"Kochava\": {\n" +
                "      \"enabled\": true,\n" +
                "      \"appId\": \"KOCHAVA_APP_ID_2\"\n" +
                "    },\n" +
                "    \"NewRelic\": {\n" +
                "      \"appToken\": \"NEW_RELIC_APP_TOKEN_2\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"modules\": {\n" +
                "    \"StoreLocator\": {\n" +
                "      \"connector\": \"MWStoreLocator\",\n" +
                "      \"defaultSearchRadius\": 16000\n" +
                "    },\n" +
                "    \"Nutrition\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Offers\": {\n" +
                "      \"connector\": \"Middleware\",\n" +
                "      \"nearbySearchRadius\": 8047\n" +
                "    },\n" +
                "    \"ArchCard\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"connectors\": {\n" +
                "    \"Mock\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"stores\": \"mock/chicago.xml\"\n" +
                "      },\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"categories\": \"mock/all_categories.json\",\n" +
                "        \"recipes\": \"mock/all_recipes.json\",\n" +
                "        \"nutritionCategoryMapping\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition-categories.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"baseURL\": \"https://www.googleapis.com\",\n" +
                "        \"endPoint\": \"mapsengine/v1/tables\",\n" +
                "        \"tables\": \"GOOGLE_TABLE_ID_2\",\n" +
                "        \"apiMethod\": \"features\",\n" +
                "        \"apiKey\": \"GOOGLE_API_KEY_1\",\n" +
                "        \"mockFile\": \"mock/chicago_google.json\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"MWStoreLocator\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"mcd_apikey\": \"MCD_API_KEY_2\",\n" +
                "        \"baseUrl\": \"http://awsperf.api.example:9032/v3/\",\n" +
                "        \"endpoint\": \"restaurant/location?filter=search\",\n" +
                "        \"marketId\": \"SE\",\n" +
                "        \"languageName\": \"sv-SE\",\n" +
                "        \"defaultResultSize\": 75,\n" +
                "        \"storeIdType\": \"NatlStrNumber\",\n" +
                "        \"filters\": [\n" +
                "          \"ACCESSIBILITY\",\n" +
                "          \"ACTIVITYDAYSSUPERMARIO\",\n" +
                "          \"BABYCHANGING\",\n" +
                "          \"BIRTHDAYPARTIES\",\n" +
                "          \"BOOKSACTIVITY\",\n" +
                "          \"BREAKFAST\",\n" +
                "          \"BUSTRUCKPARKING\",\n" +
                "          \"CARSERVICE\",\n" +
                "          \"CHRISTMASACTIVITY\",\n" +
                "          \"CONTACTLESS\",\n" +
                "          \"CYT\",\n" +
                "          \"DATTIMELEGO\",\n" +
                "          \"DESSERTSKIOSKS\",\n" +
                "          \"DISPLAYORDER\",\n" +
                "          \"DRAGONSPART\",\n" +
                "          \"DRIVETHRU\",\n" +
                "          \"ELECTRICVEHICLECHARGINGFAST\",\n" +
                "          \"ELECTRICVEHICLECHARGINGSTANDARD\",\n" +
                "          \"FAMILYSEGMENTATION\",\n" +
                "          \"FREEPHONECHARGING\",\n" +
                "          \"GIFTCARDS\",\n" +
                "          \"INDOORDINING\",\n" +
                "          \"INDOORPLAYGROUND\",\n" +
                "          \"INTERACTIVETABLETS\",\n" +
                "          \"JUNIORCLUB\",\n" +
                "          \"KIOSKORDERING\",\n" +
                "          \"MACTONIGHTPARTY\",\n" +
                "          \"MACWEDDINGPARTY\",\n" +
                "          \"MCCAFE\",\n" +
                "          \"MCDELIVERYSERVICE\",\n" +
                "          \"MCFUNCLUB\",\n" +
                "          \"MCFUNCLUBGATHERING\",\n" +
                "          \"MOBILEOFFERS\",\n" +
                "          \"MOBILEORDERS\",\n" +
                "          \"MOTHERSCLUB\",\n" +
                "          \"NIGHTMENU\",\n" +
                "          \"OUTDOORPLAYGROUND\",\n" +
                "          \"OUTDOORSEATING\",\n" +
                "          \"PARKINGAREA\",\n" +
                "          \"PARTYROOM\",\n" +
                "          \"PROMOSMOOTHIES\",\n" +
                "          \"RONALSMCDONAMDVISIT\",\n" +
                "          \"SELFORDERKIOSK\",\n" +
                "          \"SHAUNTHESHEEPVISIT\",\n" +
                "          \"SMURFS\",\n" +
                "          \"SUPERSAVER\",\n" +
                "          \"TWENTYFOURHOURS\",\n" +
                "          \"WEBOFFERS\",\n" +
                "          \"WEBORDERING\",\n" +
                "          \"WIFI\"\n" +
                "        ],\n" +
                "        \"unusedFilters\": [\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"Middleware\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_2\",\n" +
                "      \"baseUrl\": \"http://awsperf.api.example:9032/v3\",\n" +
                "      \"country\": \"SE\",\n" +
                "      \"marketId\": \"SE\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"sv-SE\",\n" +
                "      \"versionId\": \"0.0.1.I\",\n" +
                "      \"language\": \"sv\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutrientIds\": [3,4,5,6,7,8,9,10,11,12],\n" +
                "        \"nutritionCategoryMapping\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition-categories.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Spanish\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"sv-SE\"\n" +
                "  }\n" +
                "}\n");
        // Set apart from the Swedish dev entries by its flags. showShortDescription,
        // showBuildVersion, requireActivation, requireActivationSocial,
        // requireVerificationEmailChange and logsToConsole are all false, Google analytics reports
        // environmentType PROD, and the menu has two sections with no DEBUG section. The top-level
        // interface has no home key. The store locator block uses another host with marketId
        // SE.STG, while Middleware keeps SE. The account connector block has no captureFlowVersion
        // key. Its first menu section adds a loyalty-card item and a web item whose name uses a
        // Java Unicode escape, so the string holds that letter itself.
        this.put("pelrabex_prod_config", "{\n" +
                "  \"version\": \"1.0\",\n" +
                "  \"defaultMarketLanguageName\":\"en-US\",\n" +
                "  \"forceUpdate\":{\n" +
                "    \"forceUpdateURL\": \"\",\n" +
                "    \"forceUpdateAPIKey\": \"\",\n" +
                "    \"forceUpdateToken\": \"\"\n" +
                "  },\n" +
                "  \"beacon\": {\n" +
                "    \"enabled\": false\n" +
                "  },\n" +
                "  \"timeDismissAlertView\": 3,\n" +
                "  \"mapDefaults\" : {\n" +
                "    \"zoom\":50,\n" +
                "    \"latitude\":\"39.743174\",\n" +
                "    \"longitude\": \"-101.433005\"\n" +
                "  },\n" +
                "  \"showShortDescription\": false,\n" +
                "  \"showBuildVersion\": false,\n" +
                "  \"longDescription\" : \"GMALite:Dev Studio Develop VMob QA DataProvider\",\n" +
                "  \"shortDescription\" : \"GMALite:Dev:VMob:QA\",\n" +
                "  \"requireActivation\" : false,\n" +
                "  \"requireActivationSocial\" : false,\n" +
                "  \"requireVerificationEmailChange\" : false,\n" +
                "  \"log\": {\n" +
                "    \"logsToConsole\": false,\n" +
                "    \"logLevel\": 1,\n" +
                "    \"error\": true,\n" +
                "    \"warning\": true,\n" +
                "    \"info\": true,\n" +
                "    \"debug\": true,\n" +
                "    \"ecperrors\": true,\n" +
                "    \"analytics\": false\n" +
                "  },\n" +
                "  \"interface\": {\n" +
                "    \"useEmailAsUsername\": true,\n" +
                "    \"availableCommunicationPreferences\":{\n" +
                "      \"EmailNotificationPreferences_LimitedTimeOffers\" : true,\n" +
                "      \"EmailNotificationPreferences_PunchcardOffers\" : true,\n" +
                "      \"EmailNotificationPreferences_EverydayOffers\" : false,\n" +
                "      \"EmailNotificationPreferences_YourOffers\" : false\n" +
                "    },\n" +
                "    \"aboutMcDonald\":{\n" +
                "      \"careers\":\"market specific\",\n" +
                "      \"contactUs\":\"market specific\",\n" +
                "      \"charity\":\"market specific\"\n" +
                "    },\n" +
                "    \"legalCopy\": {\n" +
                "      \"registerTOC\":\"market specific\",\n" +
                "      \"FAQ\":\"market specific\",\n" +
                "      \"privacy\":\"market specific\",\n" +
                "      \"offersTerms\": \"Lorem ipsum offer legal text.\"\n" +
                "    },\n" +
                "    \"storelocator\": {\n" +
                "      \"selectedMapIcon\": \"map_pin_red\",\n" +
                "      \"storeMapAsDefaultView\": false,\n" +
                "      \"unselectedMapIcon\": \"map_pin_gray\",\n" +
                "      \"metricSystem\": true\n" +
                "    },\n" +
                "    \"nutritionalInfo\": {\n" +
                "      \"useMetricSystem\" : true,\n" +
                "      \"energyUnit\" : \"kJ\",\n" +
                "      \"refreshCacheDayCount\" : 1,\n" +
                "      \"topImageJson\":\"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_top.json\",\n" +
                "      \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "      \"useDigitalToolkitUI\":true,\n" +
                "      \"tabbedNutritionalInfo\": {\n" +
                "        \"hideAllergens\": false,\n" +
                "        \"nutritionTab\": {\n" +
                "          \"hiddenColumns\":\n" +
                "          { \"hundred_g\": false, \"per_product\": false, \"ri_percent\": false }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"splashscreen\": {\n" +
                "      \"show\": false,\n" +
                "      \"launchImageOnly\": true,\n" +
                "      \"speed\": 5,\n" +
                "      \"imLovinItText\" : \"i\'m lovin\' it\",\n" +
                "      \"showImLovinIt\": true,\n" +
                "      \"color\": \"0.85,0,0,1\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"presetStoreNames\": [\n" +
                "        \"preset_custom_names_01\",\n" +
                "        \"preset_custom_names_02\",\n" +
                "        \"preset_custom_names_03\",\n" +
                "        \"preset_custom_names_04\",\n" +
                "        \"preset_custom_names_05\",\n" +
                "        \"preset_custom_names_06\",\n" +
                "        \"preset_custom_names_07\",\n" +
                "        \"preset_custom_names_08\"\n" +
                "      ],\n" +
                "      \"customName\": \"custom_nickname_prompt\"\n" +
                "    },\n" +
                "    \"tabControl\": {\n" +
                "      \"selectedBackgroundColor\": \"1.0,1.0,1.0,0\",\n" +
                "      \"unselectedBackgroundColor\": \"0.89,0.89,0.89,1\",\n" +
                "      \"selectedFontColor\": \"0.99,0.13,0.24,1\",\n" +
                "      \"unselectedFontColor\": \"0.31,0.31,0.31,1\"\n" +
                "    },\n" +
                "    \"storeLocatorOnFirstLaunch\": false,\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_news\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-news\",\n" +
                "              \"itemRightImage\": \"icon_home_menu\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_food\",\n" +
                "              \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "              \"itemRightImage\": \"icon_food_menu\",\n" +
                "              \"itemLeftImage\": \"meal_icon_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"module\":\"Ordering\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_restaurant\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-restaurant\",\n" +
                "              \"itemRightImage\": \"icon_restaurant_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_offers\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-offers\",\n" +
                "              \"itemRightImage\": \"icon_offer_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_loyalty_card\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-loyaltycard\",\n" +
                "              \"itemRightImage\": \"icon_loyalty_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"BeatQuiz - Musikfr\u00e5gesport\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=https://beatquiz-se.app.example/auth\",\n" +
                "              \"itemRightImage\": \"icon_account_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_account\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-account\",\n" +
                "              \"itemRightImage\": \"icon_account_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://kampanj.se.restaurant.example/mobile/aboutcompany/index.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_mcdonalds\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://kampanj.se.restaurant.example/mobile/aboutapp/index.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_the_app\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    \"dayparts\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"title\": \"daypart_breakfast\",\n" +
                "          \"image\": \"day_switcher_breakfast\",\n" +
                "          \"icon\": \"day_switcher_breakfast_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_lunch_dinner\",\n" +
                "          \"image\": \"day_switcher_lunchdinner\",\n" +
                "          \"icon\": \"day_switcher_lunchdinner_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_after_midnight\",\n" +
                "          \"image\": \"day_switcher_latenight\",\n" +
                "          \"icon\": \"day_switcher_latenight_icon\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"analytics\": {\n" +
                "    \"Crittercism\": {\n" +
                "      \"appId\": \"CRITTERCISM_APP_ID\",\n" +
                "      \"APIKey\": \"market specific\"\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"disableClassicTagging\": false,\n" +
                "      \"trackingId\": \"GOOGLE_ANALYTICS_TRACKING_ID\",\n" +
                "      \"marketId\": \"SE\",\n" +
                "      \"environmentType\": \"PROD\"\n" +
                "    },\n" +
                "    \"Kochava\": {\n" +
                "      \"paramsDictionary\": {\n" +
                "        \"kochavaAppId\"      : \"market specific\",\n" +
                "        \"currency\"          : \"usd\",\n" +
                "        \"limitAdTracking\"   : \"0\",\n" +
                "        \"enableLogging\"     : \"0\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"TagManager\": {\n" +
                "      \"enabled\": true,\n" +
                "      \"containerId\": \"GTM_CONTAINER_ID_1\"\n" +
                "    },\n" +
                "    \"NewRelic\": {\n" +
                "      \"appToken\": \"NEW_RELIC_APP_TOKEN_1\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"modules\": {\n" +
                "    \"StoreLocator\": {\n" +
                "      \"defaultSearchRadius\": 8192,\n" +
                "      \"connector\": \"MWStoreLocator\"\n" +
                "    },\n" +
                "    \"Nutrition\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"connectors\": {\n" +
                "    \"Mock\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"stores\": \"mock/chicago.xml\"\n" +
                "      },\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"categories\": \"mock/all_categories.json\",\n" +
                "        \"recipes\": \"mock/all_recipes.json\",\n" +
                "        \"nutritionCategoryMapping\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition-categories.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"MWStoreLocator\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"mcd_apikey\": \"MCD_API_KEY_7\",\n" +
                "        \"baseUrl\": \"https://eu-apiuat.middleware.example/v3/\",\n" +
                "        \"endpoint\": \"restaurant/location?filter=search\",\n" +
                "        \"marketId\": \"SE.STG\",\n" +
                "        \"languageName\": \"sv-SE\",\n" +
                "        \"defaultResultSize\": 75,\n" +
                "        \"storeIdType\": \"NatlStrNumber\",\n" +
                "        \"filters\": [\n" +
                "          \"DRIVETHRU\",\n" +
                "          \"GIFTCARDS\",\n" +
                "          \"INDOORPLAYGROUND\",\n" +
                "          \"MOBILEOFFERS\",\n" +
                "          \"OUTDOORPLAYGROUND\",\n" +
                "          \"WIFI\"\n" +
                "        ],\n" +
                "        \"unusedFilters\": [\n" +
                "          \"ACCESSIBILITY\",\n" +
                "          \"ACTIVITYDAYSSUPERMARIO\",\n" +
                "          \"BABYCHANGING\",\n" +
                "          \"BIRTHDAYPARTIES\",\n" +
                "          \"BOOKSACTIVITY\",\n" +
                "          \"BREAKFAST\",\n" +
                "          \"BUSTRUCKPARKING\",\n" +
                "          \"CARSERVICE\",\n" +
                "          \"CHRISTMASACTIVITY\",\n" +
                "          \"CONTACTLESS\",\n" +
                "          \"DESSERTSKIOSKS\",\n" +
                "          \"KIOSKORDERING\",\n" +
                "          \"MCCAFE\",\n" +
                "          \"MCDELIVERYSERVICE\",\n" +
                "          \"MOBILEORDERS\",\n" +
                "          \"NIGHTMENU\",\n" +
                "          \"OUTDOORSEATING\",\n" +
                "          \"PARTYROOM\",\n" +
                "          \"SELFORDERKIOSK\",\n" +
                "          \"TWENTYFOURHOURS\",\n" +
                "          \"WEBOFFERS\",\n" +
                "          \"WEBORDERING\"\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"baseURL\": \"https://www.googleapis.com\",\n" +
                "        \"endPoint\": \"mapsengine/v1/tables\",\n" +
                "        \"tables\": \"GOOGLE_TABLE_ID_1\",\n" +
                "        \"apiMethod\": \"features\",\n" +
                "        \"apiKey\": \"GOOGLE_API_KEY_1\",\n" +
                "        \"client\": \"GOOGLE_MAPS_CLIENT_ID\",\n" +
                "        \"channel\": \"GMA-US-StagChannel\",\n" +
                "        \"_channel\": \"GMA-US-ProdChannel\",\n" +
                "        \"mockFile\": \"mock/chicago_google.json\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"Middleware\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_3\",\n" +
                "      \"baseUrl\": \"https://eu.middleware.example/v3/\",\n" +
                "      \"country\": \"SE\",\n" +
                "      \"marketId\": \"SE\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"sv-SE\",\n" +
                "      \"versionId\": \"0.0.1.I\",\n" +
                "      \"language\": \"sv\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutrientIds\": [3,12,4,5,6,7,8,9,10,11],\n" +
                "        \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Spanish\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"sv-SE\"\n" +
                "  },\n" +
                "\n" +
                "  \"gmalite\": {\n" +
                "    \"interface\": {\n" +
                "      \"home\": \"gmalite-news\",\n" +
                "      \"smartWeb\": {\n" +
                "        \"whitelist\": [\n" +
                "          \"www.google.com\",\n" +
                "          \"www.bing.com\",\n" +
                "          \"203.0.113.10\",\n" +
                "          \"10.10.8.51\",\n" +
                "          \"10.10.9.22:8080\",\n" +
                "          \"10.10.9.22\",\n" +
                "          \"kampanj.se.restaurant.example\"\n" +
                "        ]\n" +
                "      },\n" +
                "      \"news\" : {\n" +
                "        \"maximumNewsItemsLoadingLimit\": 100\n" +
                "      },\n" +
                "      \"offers\" : {\n" +
                "        \"maximumOfferItemsLoadingLimit\": 1000,\n" +
                "        \"claimType\" : \"closeLoopRedemption\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"appStoreAddress\":\"https://play.google.com/store/apps/details?id=com.example.burgerapp&hl=sv\"\n" +
                "      },\n" +
                "      \"account\" :{\n" +
                "        \"fields\" :[\n" +
                "          {\n" +
                "            \"type\" : \"firstName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"lastName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"email\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"password\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true,\n" +
                "            \"minLength\" : 8,\n" +
                "            \"containsDigit\" : true,\n" +
                "            \"containsUpperCase\" : true,\n" +
                "            \"containsLowerCase\" : false\n" +
                "          },\n" +
                "//          {\n" +
                "//            \"type\" : \"birthDay\",\n" +
                "//            \"showInAccount\" : true,\n" +
                "//            \"required\" : false,\n" +
                "//            \"minimumDate\": \"1900-01-01\",\n" +
                "//            \"startDate\" : \"2000-01-01\",\n" +
                "//            \"minimumAge\": 16\n" +
                "//          },\n" +
                "          //          {\n" +
                "          //            \"type\" : \"gender\",\n" +
                "          //            \"showInAccount\" : true,\n" +
                "          //            \"required\" : false,\n" +
                "          //            \"genders\" : [\n" +
                "          //              \"male\",\n" +
                "          //              \"female\"\n" +
                "          //            ]\n" +
                "          //          },\n" +
                "          {\n" +
                "            \"type\": \"confirmTCPP\",\n" +
                "            \"required\": true,\n" +
                "            \"link\": \"mcdmobileapp://gmalite-smartweb?weburl=http://www.se.restaurant.example/semobile/personuppgiftspolicy.html\"\n" +
                "          }\n" +
                "\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"modules\":{\n" +
                "      \"news\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"offers\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"loyaltycard\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"account\":{\n" +
                "        \"connector\":\"janrain\",\n" +
                "        \"smsValidator\": \"digits\",\n" +
                "        \"emailValidator\": \"none\"\n" +
                "      },\n" +
                "      \"restaurant\":{\n" +
                "        \"connector\":\"vmob\",\n" +
                "        \"centerLatitude\": 59.315354,\n" +
                "        \"centerLongitude\" : 18.035372\n" +
                "      },\n" +
                "      \"address\":{\n" +
                "        \"connector\":\"google\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"connectors\":{\n" +
                "      \"janrain\":{\n" +
                "        \"engageAppId\" : \"JANRAIN_ENGAGE_APP_ID_2\",\n" +
                "        \"captureDomain\" : \"consumer-prod.eu.capture.example\",\n" +
                "        \"captureClientId\" : \"JANRAIN_CAPTURE_CLIENT_ID_3\",\n" +
                "        \"captureLocale\": \"en-US\",\n" +
                "        \"captureFlowName\": \"GMAL_Sweden\",\n" +
                "        \"captureAppId\": \"JANRAIN_CAPTURE_APP_ID_2\",\n" +
                "        \"captureSignInFormName\": \"signInForm\",\n" +
                "        \"captureTraditionalRegistrationFormName\": \"registrationForm\",\n" +
                "        \"forgottenPasswordFormName\": \"forgotPasswordForm\",\n" +
                "        \"editProfileFormName\": \"editProfileForm\",\n" +
                "        \"resendEmailVerificationFormName\": \"resendVerificationForm\",\n" +
                "        \"janrainSupportLanguage\":[\"sv-SE\", \"en-US\"],\n" +
                "        \"passwordReminderRedirectUri\" : \"https://kampanj.se.restaurant.example/mobile/forgot_password/\"\n" +
                "      },\n" +
                "      \"digits\":{\n" +
                "        \"consumerKey\": \"DIGITS_CONSUMER_KEY\",\n" +
                "        \"consumerSecret\": \"DIGITS_CONSUMER_SECRET\"\n" +
                "      },\n" +
                "      \"google\":{\n" +
                "        \"mapsDirection\": \"https://maps.googleapis.com/maps/api/directions/json\",\n" +
                "        \"nearbySearch\": \"https://maps.googleapis.com/maps/api/place/nearbysearch/json\",\n" +
                "        \"geoCodeService\": \"http://maps.googleapis.com/maps/api/geocode/json\",\n" +
                "        \"browserKey\": \"GOOGLE_BROWSER_KEY_2\",\n" +
                "        \"geoCodeRegion\": \"se\",\n" +
                "        \"geoCodeLanguage\": \"sv\",\n" +
                "        \"directionLanguage\": \"sv\",\n" +
                "        \"geoCodeClientId\": \"\",\n" +
                "        \"geoCodeSignatureKey\": \"\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"analytics\" :{\n" +
                "      \"adform\":{\n" +
                "        \"trackingId\":5010\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n");
        // Described as production Switzerland. Localization lists only sv-SE entries, Middleware
        // and the store locator carry SE and sv-SE, the account connector uses the Swedish flow,
        // and the about and privacy links go to the Swedish site. Its Swiss values are the
        // restaurant centre shared with the first Swiss entry, the eight-host smartWeb whitelist
        // that includes the three Swiss hosts, claimType showAndGo, and Google analytics marketId
        // CH with environmentType PROD. Unlike the first Swiss entry, it has no configUpdate block
        // and defaultMarketLanguageName is en-US. The DEBUG menu section is still present.
        this.put("gmal_switzerland_prod", "{\n" +
                "  \"version\": \"1.0\",\n" +
                "  \"defaultMarketLanguageName\":\"en-US\",\n" +
                "  \"forceUpdate\":{\n" +
                "    \"forceUpdateURL\": \"\",\n" +
                "    \"forceUpdateAPIKey\": \"\",\n" +
                "    \"forceUpdateToken\": \"\"\n" +
                "  },\n" +
                "  \"beacon\": {\n" +
                "    \"enabled\": false\n" +
                "  },\n" +
                "  \"timeDismissAlertView\": 3,\n" +
                "  \"mapDefaults\" : {\n" +
                "    \"zoom\":50,\n" +
                "    \"latitude\":\"39.743174\",\n" +
                "    \"longitude\": \"-101.433005\"\n" +
                "  },\n" +
                "  \"showShortDescription\": true,\n" +
                "  \"showBuildVersion\": true,\n" +
                "  \"longDescription\" : \"GMALite:Prod Switzerland\",\n" +
                "  \"shortDescription\" : \"GMALite:Prod:SW\",\n" +
                "  \"requireActivation\" : true,\n" +
                "  \"requireActivationSocial\" : true,\n" +
                "  \"requireVerificationEmailChange\" : true,\n" +
                "  \"log\": {\n" +
                "    \"logsToConsole\": true,\n" +
                "    \"logLevel\": 1,\n" +
                "    \"error\": true,\n" +
                "    \"warning\": true,\n" +
                "    \"info\": true,\n" +
                "    \"debug\": true,\n" +
                "    \"ecperrors\": true,\n" +
                "    \"analytics\": false\n" +
                "  },\n" +
                "  \"interface\": {\n" +
                "    \"home\": \"gmalite-news\",\n" +
                "    \"useEmailAsUsername\": true,\n" +
                "    \"availableCommunicationPreferences\":{\n" +
                "      \"EmailNotificationPreferences_LimitedTimeOffers\" : true,\n" +
                "      \"EmailNotificationPreferences_PunchcardOffers\" : true,\n" +
                "      \"EmailNotificationPreferences_EverydayOffers\" : false,\n" +
                "      \"EmailNotificationPreferences_YourOffers\" : false\n" +
                "    },\n" +
                "    \"aboutMcDonald\":{\n" +
                "      \"careers\":\"market specific\",\n" +
                "      \"contactUs\":\"market specific\",\n" +
                "      \"charity\":\"market specific\"\n" +
                "    },\n" +
                "    \"legalCopy\": {\n" +
                "      \"registerTOC\":\"market specific\",\n" +
                "      \"FAQ\":\"market specific\",\n" +
                "      \"privacy\":\"market specific\",\n" +
                "      \"offersTerms\": \"Lorem ipsum offer legal text.\"\n" +
                "    },\n" +
                "    \"storelocator\": {\n" +
                "      \"selectedMapIcon\": \"map_pin_red\",\n" +
                "      \"storeMapAsDefaultView\": false,\n" +
                "      \"unselectedMapIcon\": \"map_pin_gray\",\n" +
                "      \"metricSystem\": true\n" +
                "    },\n" +
                "    \"nutritionalInfo\": {\n" +
                "      \"useMetricSystem\" : true,\n" +
                "      \"energyUnit\" : \"kJ\",\n" +
                "      \"refreshCacheDayCount\" : 1,\n" +
                "      \"topImageJson\":\"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_top.json\",\n" +
                "      \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "      \"useDigitalToolkitUI\":true,\n" +
                "      \"tabbedNutritionalInfo\": {\n" +
                "        \"hideAllergens\": false,\n" +
                "        \"nutritionTab\": {\n" +
                "          \"hiddenColumns\":\n" +
                "          { \"hundred_g\": false, \"per_product\": false, \"ri_percent\": false }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"splashscreen\": {\n" +
                "      \"show\": false,\n" +
                "      \"launchImageOnly\": true,\n" +
                "      \"speed\": 5,\n" +
                "      \"imLovinItText\" : \"i\'m lovin\' it\",\n" +
                "      \"showImLovinIt\": true,\n" +
                "      \"color\": \"0.85,0,0,1\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"presetStoreNames\": [\n" +
                "        \"preset_custom_names_01\",\n" +
                "        \"preset_custom_names_02\",\n" +
                "        \"preset_custom_names_03\",\n" +
                "        \"preset_custom_names_04\",\n" +
                "        \"preset_custom_names_05\",\n" +
                "        \"preset_custom_names_06\",\n" +
                "        \"preset_custom_names_07\",\n" +
                "        \"preset_custom_names_08\"\n" +
                "      ],\n" +
                "      \"customName\": \"custom_nickname_prompt\"\n" +
                "    },\n" +
                "    \"tabControl\": {\n" +
                "      \"selectedBackgroundColor\": \"1.0,1.0,1.0,0\",\n" +
                "      \"unselectedBackgroundColor\": \"0.89,0.89,0.89,1\",\n" +
                "      \"selectedFontColor\": \"0.99,0.13,0.24,1\",\n" +
                "      \"unselectedFontColor\": \"0.31,0.31,0.31,1\"\n" +
                "    },\n" +
                "    \"storeLocatorOnFirstLaunch\": false,\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_news\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-news\",\n" +
                "              \"itemRightImage\": \"icon_home_menu\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_food\",\n" +
                "              \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "              \"itemRightImage\": \"icon_food_menu\",\n" +
                "              \"itemLeftImage\": \"meal_icon_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"module\":\"Ordering\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_restaurant\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-restaurant\",\n" +
                "              \"itemRightImage\": \"icon_restaurant_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_offers\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-offers\",\n" +
                "              \"itemRightImage\": \"icon_offer_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_account\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-account\",\n" +
                "              \"itemRightImage\": \"icon_account_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://kampanj.se.restaurant.example/mobile/aboutcompany/index.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_mcdonalds\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://kampanj.se.restaurant.example/mobile/aboutapp/index.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_the_app\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"DEBUG\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"Configuration Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://config_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"Location Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://location_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"VMob Diagnostics\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-vmob-diagnostic\",\n" +
                "              \"itemAttr\": {\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    \"dayparts\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"title\": \"daypart_breakfast\",\n" +
                "          \"image\": \"day_switcher_breakfast\",\n" +
                "          \"icon\": \"day_switcher_breakfast_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_lunch_dinner\",\n" +
                "          \"image\": \"day_switcher_lunchdinner\",\n" +
                "          \"icon\": \"day_switcher_lunchdinner_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_after_midnight\",\n" +
                "          \"image\": \"day_switcher_latenight\",\n" +
                "          \"icon\": \"day_switcher_latenight_icon\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"analytics\": {\n" +
                "    \"Crittercism\": {\n" +
                "      \"appId\": \"CRITTERCISM_APP_ID\",\n" +
                "      \"APIKey\": \"market specific\"\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"disableClassicTagging\": false,\n" +
                "      \"trackingId\": \"GOOGLE_ANALYTICS_TRACKING_ID\",\n" +
                "      \"marketId\": \"CH\",\n" +
                "      \"environmentType\": \"PROD\"\n" +
                "    },\n" +
                "    \"Kochava\": {\n" +
                "      \"paramsDictionary\": {\n" +
                "        \"kochavaAppId\"      : \"market specific\",\n" +
                "        \"currency\"          : \"usd\",\n" +
                "        \"limitAdTracking\"   : \"0\",\n" +
                "        \"enableLogging\"     : \"0\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"TagManager\": {\n" +
                "      \"enabled\": true,\n" +
                "      \"containerId\": \"GTM_CONTAINER_ID_1\"\n" +
                "    },\n" +
                "    \"NewRelic\": {\n" +
                "      \"appToken\": \"NEW_RELIC_APP_TOKEN_1\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"modules\": {\n" +
                "    \"StoreLocator\": {\n" +
                "      \"defaultSearchRadius\": 8192,\n" +
                "      \"connector\": \"MWStoreLocator\"\n" +
                "    },\n" +
                "    \"Nutrition\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"connectors\": {\n" +
                "    \"Mock\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"stores\": \"mock/chicago.xml\"\n" +
                "      },\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"categories\": \"mock/all_categories.json\",\n" +
                "        \"recipes\": \"mock/all_recipes.json\",\n" +
                "        \"nutritionCategoryMapping\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition-categories.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"MWStoreLocator\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"mcd_apikey\": \"MCD_API_KEY_2\",\n" +
                "        \"baseUrl\": \"http://awsperf.api.example:9032/v3/\",\n" +
                "        \"endpoint\": \"restaurant/location?filter=search\",\n" +
                "        \"marketId\": \"SE\",\n" +
                "        \"languageName\": \"sv-SE\",\n" +
                "        \"defaultResultSize\": 75,\n" +
                "        \"storeIdType\": \"NatlStrNumber\",\n" +
                "        \"filters\": [\n" +
                "          \"DRIVETHRU\",\n" +
                "          \"GIFTCARDS\",\n" +
                "          \"INDOORPLAYGROUND\",\n" +
                "          \"MOBILEOFFERS\",\n" +
                "          \"OUTDOORPLAYGROUND\",\n" +
                "          \"WIFI\"\n" +
                "        ],\n" +
                "        \"unusedFilters\": [\n" +
                "          \"ACCESSIBILITY\",\n" +
                "          \"ACTIVITYDAYSSUPERMARIO\",\n" +
                "          \"BABYCHANGING\",\n" +
                "          \"BIRTHDAYPARTIES\",\n" +
                "          \"BOOKSACTIVITY\",\n" +
                "          \"BREAKFAST\",\n" +
                "          \"BUSTRUCKPARKING\",\n" +
                "          \"CARSERVICE\",\n" +
                "          \"CHRISTMASACTIVITY\",\n" +
                "          \"CONTACTLESS\",\n" +
                "          \"DESSERTSKIOSKS\",\n" +
                "          \"KIOSKORDERING\",\n" +
                "          \"MCCAFE\",\n" +
                "          \"MCDELIVERYSERVICE\",\n" +
                "          \"MOBILEORDERS\",\n" +
                "          \"NIGHTMENU\",\n" +
                "          \"OUTDOORSEATING\",\n" +
                "          \"PARTYROOM\",\n" +
                "          \"SELFORDERKIOSK\",\n" +
                "          \"TWENTYFOURHOURS\",\n" +
                "          \"WEBOFFERS\",\n" +
                "          \"WEBORDERING\"\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"baseURL\": \"https://www.googleapis.com\",\n" +
                "        \"endPoint\": \"mapsengine/v1/tables\",\n" +
                "        \"tables\": \"GOOGLE_TABLE_ID_1\",\n" +
                "        \"apiMethod\": \"features\",\n" +
                "        \"apiKey\": \"GOOGLE_API_KEY_1\",\n" +
                "        \"client\": \"GOOGLE_MAPS_CLIENT_ID\",\n" +
                "        \"channel\": \"GMA-US-StagChannel\",\n" +
                "        \"_channel\": \"GMA-US-ProdChannel\",\n" +
                "        \"mockFile\": \"mock/chicago_google.json\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"Middleware\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_3\",\n" +
                "      \"baseUrl\": \"https://eu.middleware.example/v3/\",\n" +
                "      \"country\": \"SE\",\n" +
                "      \"marketId\": \"SE\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"sv-SE\",\n" +
                "      \"versionId\": \"0.0.1.I\",\n" +
                "      \"language\": \"sv\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutrientIds\": [3,12,4,5,6,7,8,9,10,11],\n" +
                "        \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Spanish\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"sv-SE\"\n" +
                "  },\n" +
                "\n" +
                "  \"gmalite\": {\n" +
                "    \"interface\": {\n" +
                "      \"home\": \"gmalite-news\",\n" +
                "      \"smartWeb\": {\n" +
                "        \"whitelist\": [\n" +
                "          \"www.google.com\",\n" +
                "          \"www.bing.com\",\n" +
                "          \"203.0.113.10\",\n" +
                "          \"10.10.8.51\",\n" +
                "          \"kampanj.se.restaurant.example\",\n" +
                "          \"app.ch.restaurant.example\",\n" +
                "          \"www.ch.restaurant.example\",\n" +
                "          \"jobs.ch.restaurant.example\"\n" +
                "        ]\n" +
                "      },\n" +
                "      \"news\" : {\n" +
                "        \"maximumNewsItemsLoadingLimit\": 100\n" +
                "      },\n" +
                "      \"offers\" : {\n" +
                "        \"maximumOfferItemsLoadingLimit\": 1000,\n" +
                "        \"claimType\" : \"showAndGo\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"appStoreAddress\":\"https://play.google.com/store/apps/details?id=com.example.burgerapp&hl=sv\"\n" +
                "      },\n" +
                "      \"account\" :{\n" +
                "        \"fields\" :[\n" +
                "          {\n" +
                "            \"type\" : \"firstName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"lastName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"email\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"password\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true,\n" +
                "            \"minLength\" : 8,\n" +
                "            \"containsDigit\" : true,\n" +
                "            \"containsUpperCase\" : true,\n" +
                "            \"containsLowerCase\" : false\n" +
                "          },\n" +
                "          //          {\n" +
                "          //            \"type\" : \"birthDay\",\n" +
                "          //            \"showInAccount\" : true,\n" +
                "          //            \"required\" : false,\n" +
                "          //            \"minimumDate\": \"1900-01-01\",\n" +
                "          //            \"startDate\" : \"2000-01-01\",\n" +
                "          //            \"minimumAge\": 16\n" +
                "          //          },\n" +
                "          //          {\n" +
                "          //            \"type\" : \"gender\",\n" +
                "          //            \"showInAccount\" : true,\n" +
                "          //            \"required\" : false,\n" +
                "          //            \"genders\" : [\n" +
                "          //              \"male\",\n" +
                "          //              \"female\"\n" +
                "          //            ]\n" +
                "          //          },\n" +
                "          {\n" +
                "            \"type\": \"confirmTCPP\",\n" +
                "            \"required\": true,\n" +
                "            \"link\": \"mcdmobileapp://gmalite-smartweb?weburl=http://www.se.restaurant.example/semobile/personuppgiftspolicy.html\"\n" +
                "          }\n" +
                "\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"modules\":{\n" +
                "      \"news\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"offers\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"loyaltycard\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"account\":{\n" +
                "        \"connector\":\"janrain\",\n" +
                "        \"smsValidator\": \"digits\",\n" +
                "        \"emailValidator\": \"none\"\n" +
                "      },\n" +
                "      \"restaurant\":{\n" +
                "        \"connector\":\"vmob\",\n" +
                "        \"centerLatitude\": 46.947886,\n" +
                "        \"centerLongitude\" : 7.447411\n" +
                "      },\n" +
                "      \"address\":{\n" +
                "        \"connector\":\"google\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"connectors\":{\n" +
                "      \"janrain\":{\n" +
                "        \"engageAppId\" : \"JANRAIN_ENGAGE_APP_ID_1\",\n" +
                "        \"captureDomain\" : \"consumer.eu-dev.capture.example\",\n" +
                "        \"captureClientId\" : \"JANRAIN_CAPTURE_CLIENT_ID_2\",\n" +
                "        \"captureLocale\": \"en-US\",\n" +
                "        \"captureFlowName\": \"GMAL_Sweden\",\n" +
                "        \"captureFlowVersion\": \"HEAD\",\n" +
                "        \"captureAppId\": \"JANRAIN_CAPTURE_APP_ID_1\",\n" +
                "        \"captureSignInFormName\": \"signInForm\",\n" +
                "        \"captureTraditionalRegistrationFormName\": \"registrationForm\",\n" +
                "        \"forgottenPasswordFormName\": \"forgotPasswordForm\",\n" +
                "        \"editProfileFormName\": \"editProfileForm\",\n" +
                "        \"resendEmailVerificationFormName\": \"resendVerificationForm\",\n" +
                "        \"janrainSupportLanguage\":[\"sv-SE\", \"en-US\"],\n" +
                "        \"passwordReminderRedirectUri\" : \"https://kampanj.se.restaurant.example/mobile/forgot_password_stage/\"\n" +
                "      },\n" +
                "      \"digits\":{\n" +
                "        \"consumerKey\": \"DIGITS_CONSUMER_KEY\",\n" +
                "        \"consumerSecret\": \"DIGITS_CONSUMER_SECRET\"\n" +
                "      },\n" +
                "      \"google\":{\n" +
                "        \"mapsDirection\": \"https://maps.googleapis.com/maps/api/directions/json\",\n" +
                "        \"nearbySearch\": \"https://maps.googleapis.com/maps/api/place/nearbysearch/json\",\n" +
                "        \"geoCodeService\": \"http://maps.googleapis.com/maps/api/geocode/json\",\n" +
                "        \"browserKey\": \"GOOGLE_BROWSER_KEY_1\",\n" +
                "        \"geoCodeRegion\": \"se\",\n" +
                "        \"geoCodeLanguage\": \"sv\",\n" +
                "        \"directionLanguage\": \"sv\",\n" +
                "        \"geoCodeClientId\": \"\",\n" +
                "        \"geoCodeSignatureKey\": \"\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"analytics\" :{\n" +
                "      \"adform\":{\n" +
                "        \"trackingId\":5010\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n");
        // Swiss dev values in a compact layout, with arrays opening on the same line as their
        // first object. Compared with the first Swiss entry, it sets requireActivation,
        // requireActivationSocial, requireVerificationEmailChange and useEmailAsUsername to false,
        // and lists one preset store name. It asks the store locator for 5 results with filter
        // WIFI and marketId CH in de-CH, and adds defaultNutritionLanguageName de and
        // defaultCurrencyFormatLanguage en-US. Its modules block has Customer without a lowercase
        // customer twin. It is the only value whose string ends at the closing brace with no
        // trailing newline.
        this.put("gmal_android_switzerland_dev", "{\n" +
                "  \"version\": \"1.0\",\n" +
                "  \"defaultMarketLanguageName\":\"de-CH\",\n" +
                "  \"forceUpdate\":\n" +
                "  { \"forceUpdateURL\": \"\", \"forceUpdateAPIKey\": \"\", \"forceUpdateToken\": \"\" }\n" +
                ",\n" +
                "  \"configUpdate\": {\n" +
                "    \"baseUrl\": \"https://eu-apiuat.middleware.example/v3/\",\n" +
                "    \"endPoint\": \"/application/configuration\",\n" +
                "    \"configUpdateAPIKey\": \"MCD_API_KEY_8\",\n" +
                "    \"queryArgs\": {\n" +
                "      \"idPrefix\": \"localecfg-\",\n" +
                "      \"country\": \"CH\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"timeDismissAlertView\": 3,\n" +
                "  \"mapDefaults\": {\n" +
                "    \"zoom\": 50,\n" +
                "    \"latitude\": \"39.743174\",\n" +
                "    \"longitude\": \"-101.433005\"\n" +
                "  },\n" +
                "  \"showShortDescription\": true,\n" +
                "  \"showBuildVersion\": true,\n" +
                "  \"longDescription\": \"GMALite:Dev Switzerland\",\n" +
                "  \"shortDescription\": \"GMALite:Dev:SW\",\n" +
                "  \"requireActivation\": false,\n" +
                "  \"requireActivationSocial\": false,\n" +
                "  \"requireVerificationEmailChange\": false,\n" +
                "  \"log\": {\n" +
                "    \"logsToConsole\": true,\n" +
                "    \"logLevel\": 1,\n" +
                "    \"error\": true,\n" +
                "    \"warning\": true,\n" +
                "    \"info\": true,\n" +
                "    \"debug\": true,\n" +
                "    \"ecperrors\": true,\n" +
                "    \"analytics\": false\n" +
                "  },\n" +
                "  \"interface\": {\n" +
                "    \"home\": \"gmalite-news\",\n" +
                "    \"useEmailAsUsername\": false,\n" +
                "    \"availableCommunicationPreferences\": {\n" +
                "      \"EmailNotificationPreferences_LimitedTimeOffers\": false,\n" +
                "      \"EmailNotificationPreferences_PunchcardOffers\": false,\n" +
                "      \"EmailNotificationPreferences_EverydayOffers\": false,\n" +
                "      \"EmailNotificationPreferences_YourOffers\": false\n" +
                "    },\n" +
                "    \"aboutMcDonald\": {\n" +
                "      \"careers\": \"market specific\",\n" +
                "      \"contactUs\": \"market specific\",\n" +
                "      \"charity\": \"market specific\"\n" +
                "    },\n" +
                "    \"legalCopy\": {\n" +
                "      \"registerTOC\": \"market specific\",\n" +
                "      \"FAQ\": \"market specific\",\n" +
                "      \"privacy\": \"market specific\",\n" +
                "      \"offersTerms\": \"Lorem ipsum offer legal text.\"\n" +
                "    },\n" +
                "    \"storelocator\": {\n" +
                "      \"selectedMapIcon\": \"map_pin_red\",\n" +
                "      \"storeMapAsDefaultView\": false,\n" +
                "      \"unselectedMapIcon\": \"map_pin_gray\",\n" +
                "      \"metricSystem\": true\n" +
                "    },\n" +
                "    \"nutritionalInfo\": {\n" +
                "      \"useMetricSystem\": true,\n" +
                "      \"energyUnit\": \"kJ\",\n" +
                "      \"refreshCacheDayCount\": 0,\n" +
                "      \"topImageJson\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_top.json\",\n" +
                "      \"nutritionCategoryMapping\": \"ADD NUTRITION-CATEGORIES JSON file location\",\n" +
                "      \"useDigitalToolkitUI\": true,\n" +
                "      \"tabbedNutritionalInfo\": {\n" +
                "        \"hideAllergens\": false,\n" +
                "        \"nutritionTab\": {\n" +
                "          \"hiddenColumns\": {\n" +
                "            \"hundred_g\": false,\n" +
                "            \"per_product\": false,\n" +
                "            \"ri_percent\": false\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"splashscreen\": {\n" +
                "      \"show\": false,\n" +
                "      \"launchImageOnly\": false,\n" +
                "      \"speed\": 5,\n" +
                "      \"imLovinItText\": \"i\'m lovin\' it\",\n" +
                "      \"showImLovinIt\": false,\n" +
                "      \"color\": \"0.85,0,0,1\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"presetStoreNames\": [\n" +
                "        \"preset_custom_names_01\"\n" +
                "      ],\n" +
                "      \"customName\": \"custom_nickname_prompt\"\n" +
                "    },\n" +
                "    \"tabControl\": {\n" +
                "      \"selectedBackgroundColor\": \"1.0,1.0,1.0,0\",\n" +
                "      \"unselectedBackgroundColor\": \"0.89,0.89,0.89,1\",\n" +
                "      \"selectedFontColor\": \"0.99,0.13,0.24,1\",\n" +
                "      \"unselectedFontColor\": \"0.31,0.31,0.31,1\"\n" +
                "    },\n" +
                "    \"storeLocatorOnFirstLaunch\": false,\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [{\n" +
                "        \"items\": [{\n" +
                "          \"itemName\": \"gmalite_appmenu_news\",\n" +
                "          \"itemLink\": \"mcdmobileapp://gmalite-news\",\n" +
                "          \"itemRightImage\": \"icon_home_menu\",\n" +
                "          \"itemAttr\": {}\n" +
                "        }, {\n" +
                "          \"itemName\": \"gmalite_appmenu_food\",\n" +
                "          \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "          \"itemRightImage\": \"icon_food_menu\",\n" +
                "          \"itemLeftImage\": \"meal_icon_white\",\n" +
                "          \"itemAttr\": {\n" +
                "            \"module\": \"Ordering\"\n" +
                "          }\n" +
                "        }, {\n" +
                "          \"itemName\": \"gmalite_appmenu_restaurant\",\n" +
                "          \"itemLink\": \"mcdmobileapp://gmalite-restaurant\",\n" +
                "          \"itemRightImage\": \"icon_restaurant_menu\",\n" +
                "          \"itemLeftImage\": \"map_pin_white\",\n" +
                "          \"itemAttr\": {}\n" +
                "        }, {\n" +
                "          \"itemName\": \"gmalite_appmenu_offers\",\n" +
                "          \"itemLink\": \"mcdmobileapp://gmalite-offers\",\n" +
                "          \"itemRightImage\": \"icon_offer_menu\",\n" +
                "          \"itemLeftImage\": \"map_pin_white\",\n" +
                "          \"itemAttr\": {}\n" +
                "        }, {\n" +
                "          \"itemName\": \"gmalite_appmenu_account\",\n" +
                "          \"itemLink\": \"mcdmobileapp://gmalite-account\",\n" +
                "          \"itemRightImage\": \"icon_account_menu\",\n" +
                "          \"itemLeftImage\": \"map_pin_white\",\n" +
                "          \"itemAttr\": {\n" +
                "            \"modal\": true\n" +
                "          }\n" +
                "        }]\n" +
                "      }, {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://www.ch.restaurant.example/de/unternehmen\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_mcdonalds\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://app.ch.restaurant.example/test/legal/terms.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_the_app\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_jobs\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://jobs.ch.restaurant.example/de\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"gmalite_appmenu_jobs\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }, {\n" +
                "        \"sectionTitle\": \"DEBUG\",\n" +
                "        \"items\": [{\n" +
                "          \"itemName\": \"Configuration Selection\",\n" +
                "          \"itemLink\": \"mcdmobileapp://config_select\",\n" +
                "          \"itemAttr\": {\n" +
                "            \"modal\": true\n" +
                "          }\n" +
                "        }, {\n" +
                "          \"itemName\": \"Location Selection\",\n" +
                "          \"itemLink\": \"mcdmobileapp://location_select\",\n" +
                "          \"itemAttr\": {\n" +
                "            \"modal\": true\n" +
                "          }\n" +
                "        }, {\n" +
                "          \"itemName\": \"VMob Diagnostics\",\n" +
                "          \"itemLink\": \"mcdmobileapp://gmalite-vmob-diagnostic\",\n" +
                "          \"itemAttr\": {}\n" +
                "        }]\n" +
                "      }]\n" +
                "    },\n" +
                "    \"dayparts\": {\n" +
                "      \"sections\": [{\n" +
                "        \"title\": \"daypart_breakfast\",\n" +
                "        \"image\": \"day_switcher_breakfast\",\n" +
                "        \"icon\": \"day_switcher_breakfast_icon\"\n" +
                "      }, {\n" +
                "        \"title\": \"daypart_lunch_dinner\",\n" +
                "        \"image\": \"day_switcher_lunchdinner\",\n" +
                "        \"icon\": \"day_switcher_lunchdinner_icon\"\n" +
                "      }, {\n" +
                "        \"title\": \"daypart_after_midnight\",\n" +
                "        \"image\": \"day_switcher_latenight\",\n" +
                "        \"icon\": \"day_switcher_latenight_icon\"\n" +
                "      }]\n" +
                "    }\n" +
                "  },\n" +
                "  \"analytics\": {\n" +
                "    \"Google\": {\n" +
                "      \"disableClassicTagging\": false,\n" +
                "      \"trackingId\": \"GOOGLE_ANALYTICS_TRACKING_ID\",\n" +
                "      \"marketId\": \"CH\",\n" +
                "      \"environmentType\": \"QA\"\n" +
                "    },\n" +
                "    \"Kochava\": {\n" +
                "      \"paramsDictionary\": {\n" +
                "        \"kochavaAppId\": \"\",\n" +
                "        \"currency\": \"usd\",\n" +
                "        \"limitAdTracking\": \"0\",\n" +
                "        \"enableLogging\": \"0\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"TagManager\": {\n" +
                "      \"enabled\": true,\n" +
                "      \"containerId\": \"GTM_CONTAINER_ID_1\"\n" +
                "    },\n" +
                "    \"NewRelic\": {\n" +
                "      \"appToken\": \"NEW_RELIC_APP_TOKEN_1\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"modules\": {\n" +
                "    \"StoreLocator\": {\n" +
                "      \"defaultSearchRadius\": 8192,\n" +
                "      \"connector\": \"MWStoreLocator\"\n" +
                "    },\n" +
                "    \"Nutrition\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"connectors\": {\n" +
                "    \"MWStoreLocator\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"mcd_apikey\": \"MCD_API_KEY_3\",\n" +
                "        \"baseUrl\": \"http://awsperf.api.example:9032/v3/\",\n" +
                "        \"endpoint\": \"restaurant/location?filter=search\",\n" +
                "        \"marketId\": \"CH\",\n" +
                "        \"languageName\": \"de-CH\",\n" +
                "        \"defaultResultSize\": 5,\n" +
                "        \"storeIdType\": \"NatlStrNumber\",\n" +
                "        \"filters\": [\n" +
                "          \"WIFI\"\n" +
                "        ],\n" +
                "        \"unusedFilters\": [\n" +
                "          \"WEBORDERING\"\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"Middleware\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_8\",\n" +
                "      \"baseUrl\": \"https://eu-apiuat.middleware.example/v3/\",\n" +
                "      \"country\": \"CH\",\n" +
                "      \"marketId\": \"CH\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"de-CH\",\n" +
                "      \"versionId\": \"0.0.1.I\",\n" +
                "      \"language\": \"de\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutrientIds\": [1, 3, 12, 4, 5, 6, 7, 8, 9, 10, 11],\n" +
                "        \"nutritionCategoryMapping\": \"\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://app.ch.restaurant.example/test/img/kiosk/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\": \"http://app.ch.restaurant.example/test/img/kiosk/\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [{\n" +
                "      \"language\": \"de\",\n" +
                "      \"languageName\": [\n" +
                "        \"de-CH\"\n" +
                "      ],\n" +
                "      \"vMob\": [\n" +
                "        \"PreferredLanguage_German\"\n" +
                "      ]\n" +
                "    }, {\n" +
                "      \"language\": \"fr\",\n" +
                "      \"languageName\": [\n" +
                "        \"fr-CH\"\n" +
                "      ],\n" +
                "      \"vMob\": [\n" +
                "        \"PreferredLanguage_French\"\n" +
                "      ]\n" +
                "    }, {\n" +
                "      \"language\": \"it\",\n" +
                "      \"languageName\": [\n" +
                "        \"it-CH\"\n" +
                "      ],\n" +
                "      \"vMob\": [\n" +
                "        \"PreferredLanguage_Italian\"\n" +
                "      ]\n" +
                "    }],\n" +
                "    \"defaultNutritionLanguageName\": \"de\",\n" +
                "    \"defaultLanguageName\": \"de-CH\",\n" +
                "    \"defaultCurrencyFormatLanguage\": \"en-US\"\n" +
                "  },\n" +
                "\n" +
                "  \"gmalite\": {\n" +
                "    \"interface\": {\n" +
                "      \"home\": \"gmalite-news\",\n" +
                "      \"smartWeb\": {\n" +
                "        \"whitelist\": [\n" +
                "          \"www.google.com\",\n" +
                "          \"www.bing.com\",\n" +
                "          \"203.0.113.10\",\n" +
                "          \"10.10.8.51\",\n" +
                "          \"kampanj.se.restaurant.example\",\n" +
                "          \"app.ch.restaurant.example\",\n" +
                "          \"www.ch.restaurant.example\",\n" +
                "          \"jobs.ch.restaurant.example\"\n" +
                "        ]\n" +
                "      },\n" +
                "      \"news\" : {\n" +
                "        \"maximumNewsItemsLoadingLimit\": 100\n" +
                "      },\n" +
                "      \"offers\" : {\n" +
                "        \"maximumOfferItemsLoadingLimit\": 1000,\n" +
                "        \"claimType\" : \"showAndGo\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"appStoreAddress\":\"https://play.google.com/store/apps/details?id=com.example.burgerapp&hl=sv\"\n" +
                "      },\n" +
                "      \"account\" :{\n" +
                "        \"fields\" :[\n" +
                "          {\n" +
                "            \"type\" : \"firstName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"lastName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"email\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"password\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true,\n" +
                "            \"minLength\" : 8,\n" +
                "            \"containsDigit\" : true,\n" +
                "            \"containsUpperCase\" : true,\n" +
                "            \"containsLowerCase\" : false\n" +
                "          },\n" +
                "          //          {\n" +
                "          //            \"type\" : \"birthDay\",\n" +
                "          //            \"showInAccount\" : true,\n" +
                "          //            \"required\" : false,\n" +
                "          //            \"minimumDate\": \"1900-01-01\",\n" +
                "          //            \"startDate\" : \"2000-01-01\",\n" +
                "          //            \"minimumAge\": 16\n" +
                "          //          },\n" +
                "          //          {\n" +
                "          //            \"type\" : \"gender\",\n" +
                "          //            \"showInAccount\" : true,\n" +
                "          //            \"required\" : false,\n" +
                "          //            \"genders\" : [\n" +
                "          //              \"male\",\n" +
                "          //              \"female\"\n" +
                "          //            ]\n" +
                "          //          },\n" +
                "          {\n" +
                "            \"type\": \"confirmTCPP\",\n" +
                "            \"required\": true,\n" +
                "            \"link\": \"mcdmobileapp://gmalite-smartweb?weburl=http://app.ch.restaurant.example/test/legal/privacy.html\"\n" +
                "          }\n" +
                "\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"modules\":{\n" +
                "      \"news\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"offers\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"loyaltycard\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"account\":{\n" +
                "        \"connector\":\"janrain\",\n" +
                "        \"smsValidator\": \"digits\",\n" +
                "        \"emailValidator\": \"none\"\n" +
                "      },\n" +
                "      \"restaurant\":{\n" +
                "        \"connector\":\"vmob\",\n" +
                "        \"centerLatitude\": 46.947886,\n" +
                "        \"centerLongitude\" : 7.447411\n" +
                "      },\n" +
                "      \"address\":{\n" +
                "        \"connector\":\"google\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"connectors\":{\n" +
                "      \"janrain\":{\n" +
                "        \"engageAppId\" : \"JANRAIN_ENGAGE_APP_ID_1\",\n" +
                "        \"captureDomain\" : \"consumer.eu-dev.capture.example\",\n" +
                "        \"captureClientId\" : \"JANRAIN_CAPTURE_CLIENT_ID_1\",\n" +
                "        \"captureLocale\": \"en-US\",\n" +
                "        \"captureFlowName\": \"GMAL_Switzerland_pelrabex\",\n" +
                "        \"captureFlowVersion\": \"HEAD\",\n" +
                "        \"captureAppId\": \"JANRAIN_CAPTURE_APP_ID_1\",\n" +
                "        \"captureSignInFormName\": \"signInForm\",\n" +
                "        \"captureTraditionalRegistrationFormName\": \"registrationForm\",\n" +
                "        \"forgottenPasswordFormName\": \"forgotPasswordForm\",\n" +
                "        \"editProfileFormName\": \"editProfileForm\",\n" +
                "        \"resendEmailVerificationFormName\": \"resendVerificationForm\",\n" +
                "        \"janrainSupportLanguage\":[\"sv-SE\", \"en-US\", \"de-CH\", \"fr-CH\", \"it-CH\"],\n" +
                "        \"passwordReminderRedirectUri\" : \"https://gmalite-ch.app.example/\"\n" +
                "      },\n" +
                "      \"digits\":{\n" +
                "        \"consumerKey\": \"DIGITS_CONSUMER_KEY\",\n" +
                "        \"consumerSecret\": \"DIGITS_CONSUMER_SECRET\"\n" +
                "      },\n" +
                "      \"google\":{\n" +
                "        \"mapsDirection\": \"https://maps.googleapis.com/maps/api/directions/json\",\n" +
                "        \"nearbySearch\": \"https://maps.googleapis.com/maps/api/place/nearbysearch/json\",\n" +
                "        \"geoCodeService\": \"http://maps.googleapis.com/maps/api/geocode/json\",\n" +
                "        \"browserKey\": \"GOOGLE_BROWSER_KEY_1\",\n" +
                "        \"geoCodeRegion\": \"se\",\n" +
                "        \"geoCodeLanguage\": \"sv\",\n" +
                "        \"directionLanguage\": \"sv\",\n" +
                "        \"geoCodeClientId\": \"\",\n" +
                "        \"geoCodeSignatureKey\": \"\"\n" +
                "      },\n" +
                "      \"hockeyapp\":{\n" +
                "        \"notificationForNewBuilds\":false\n" +
                "      }\n" +
                "    },\n" +
                "    \"analytics\" :{\n" +
                "      \"adform\":{\n" +
                "        \"trackingId\":5010\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}");
        // One of three short entries. It holds just an appmenu with a single section, whose
        // about-the-company and jobs links use French paths, and a localization block whose two
        // entries both give language fr and languageName fr-CH, differ only in vMob, and default
        // to fr-CH. The about-the-app link is the same terms page as in the first Swiss entry.
        // With no version, log, modules or connectors, reading those sections from this value
        // alone finds nothing. Its key ends in lowercase ch, unlike the it_CH and gsw_CH keys.
        this.put("gmal_switzerland_fr_ch", "{\n" +
                "  \"interface\": {\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://www.ch.restaurant.example/fr/entreprise\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_mcdonalds\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://app.ch.restaurant.example/test/legal/terms.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_the_app\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_jobs\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://jobs.ch.restaurant.example/fr\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"gmalite_appmenu_jobs\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"fr\",\n" +
                "        \"languageName\": [\n" +
                "          \"fr-CH\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"fr\",\n" +
                "        \"languageName\": [\n" +
                "          \"fr-CH\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Spanish\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"fr-CH\"\n" +
                "  }\n" +
                "}\n");
        // Shares its sections with the Swedish entry whose analytics report PROD, but differs from
        // it in several ways. Here the description and build version are shown, the activation and
        // email-change flags are true, logs go to console, Google analytics environmentType is QA,
        // and it adds a DEBUG menu section, a top-level interface home key and a five-host
        // whitelist. Its store locator uses marketId SE on the host the other Swedish dev entries
        // use, and its account connector block includes captureFlowVersion. Compared with the
        // show-and-go dev entry, it sets claimType closeLoopRedemption, omits
        // availableToScanQRCode, and adds the loyalty-card and web menu items.
        this.put("pelrabex_dev_config", "{\n" +
                "  \"version\": \"1.0\",\n" +
                "  \"defaultMarketLanguageName\":\"en-US\",\n" +
                "  \"forceUpdate\":{\n" +
                "    \"forceUpdateURL\": \"\",\n" +
                "    \"forceUpdateAPIKey\": \"\",\n" +
                "    \"forceUpdateToken\": \"\"\n" +
                "  },\n" +
                "  \"beacon\": {\n" +
                "    \"enabled\": false\n" +
                "  },\n" +
                "  \"timeDismissAlertView\": 3,\n" +
                "  \"mapDefaults\" : {\n" +
                "    \"zoom\":50,\n" +
                "    \"latitude\":\"39.743174\",\n" +
                "    \"longitude\": \"-101.433005\"\n" +
                "  },\n" +
                "  \"showShortDescription\": true,\n" +
                "  \"showBuildVersion\": true,\n" +
                "  \"longDescription\" : \"GMALite:Dev Studio Develop VMob DataProvider\",\n" +
                "  \"shortDescription\" : \"GMALite:Dev:VMob\",\n" +
                "  \"requireActivation\" : true,\n" +
                "  \"requireActivationSocial\" : true,\n" +
                "  \"requireVerificationEmailChange\" : true,\n" +
                "  \"log\": {\n" +
                "    \"logsToConsole\": true,\n" +
                "    \"logLevel\": 1,\n" +
                "    \"error\": true,\n" +
                "    \"warning\": true,\n" +
                "    \"info\": true,\n" +
                "    \"debug\": true,\n" +
                "    \"ecperrors\": true,\n" +
                "    \"analytics\": false\n" +
                "  },\n" +
                "  \"interface\": {\n" +
                "    \"home\": \"gmalite-news\",\n" +
                "    \"useEmailAsUsername\": true,\n" +
                "    \"availableCommunicationPreferences\":{\n" +
                "      \"EmailNotificationPreferences_LimitedTimeOffers\" : true,\n" +
                "      \"EmailNotificationPreferences_PunchcardOffers\" : true,\n" +
                "      \"EmailNotificationPreferences_EverydayOffers\" : false,\n" +
                "      \"EmailNotificationPreferences_YourOffers\" : false\n" +
                "    },\n" +
                "    \"aboutMcDonald\":{\n" +
                "      \"careers\":\"market specific\",\n" +
                "      \"contactUs\":\"market specific\",\n" +
                "      \"charity\":\"market specific\"\n" +
                "    },\n" +
                "    \"legalCopy\": {\n" +
                "      \"registerTOC\":\"market specific\",\n" +
                "      \"FAQ\":\"market specific\",\n" +
                "      \"privacy\":\"market specific\",\n" +
                "      \"offersTerms\": \"Lorem ipsum offer legal text.\"\n" +
                "    },\n" +
                "    \"storelocator\": {\n" +
                "      \"selectedMapIcon\": \"map_pin_red\",\n" +
                "      \"storeMapAsDefaultView\": false,\n" +
                "      \"unselectedMapIcon\": \"map_pin_gray\",\n" +
                "      \"metricSystem\": true\n" +
                "    },\n" +
                "    \"nutritionalInfo\": {\n" +
                "      \"useMetricSystem\" : true,\n" +
                "      \"energyUnit\" : \"kJ\",\n" +
                "      \"refreshCacheDayCount\" : 1,\n" +
                "      \"topImageJson\":\"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_top.json\",\n" +
                "      \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "      \"useDigitalToolkitUI\":true,\n" +
                "      \"tabbedNutritionalInfo\": {\n" +
                "        \"hideAllergens\": false,\n" +
                "        \"nutritionTab\": {\n" +
                "          \"hiddenColumns\":\n" +
                "          { \"hundred_g\": false, \"per_product\": false, \"ri_percent\": false }\n" +
                "        }\n" +
                "      }\n" +
                "    },\n" +
                "    \"splashscreen\": {\n" +
                "      \"show\": false,\n" +
                "      \"launchImageOnly\": true,\n" +
                "      \"speed\": 5,\n" +
                "      \"imLovinItText\" : \"i\'m lovin\' it\",\n" +
                "      \"showImLovinIt\": true,\n" +
                "      \"color\": \"0.85,0,0,1\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"presetStoreNames\": [\n" +
                "        \"preset_custom_names_01\",\n" +
                "        \"preset_custom_names_02\",\n" +
                "        \"preset_custom_names_03\",\n" +
                "        \"preset_custom_names_04\",\n" +
                "        \"preset_custom_names_05\",\n" +
                "        \"preset_custom_names_06\",\n" +
                "        \"preset_custom_names_07\",\n" +
                "        \"preset_custom_names_08\"\n" +
                "      ],\n" +
                "      \"customName\": \"custom_nickname_prompt\"\n" +
                "    },\n" +
                "    \"tabControl\": {\n" +
                "      \"selectedBackgroundColor\": \"1.0,1.0,1.0,0\",\n" +
                "      \"unselectedBackgroundColor\": \"0.89,0.89,0.89,1\",\n" +
                "      \"selectedFontColor\": \"0.99,0.13,0.24,1\",\n" +
                "      \"unselectedFontColor\": \"0.31,0.31,0.31,1\"\n" +
                "    },\n" +
                "    \"storeLocatorOnFirstLaunch\": false,\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_news\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-news\",\n" +
                "              \"itemRightImage\": \"icon_home_menu\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_food\",\n" +
                "              \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "              \"itemRightImage\": \"icon_food_menu\",\n" +
                "              \"itemLeftImage\": \"meal_icon_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"module\":\"Ordering\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_restaurant\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-restaurant\",\n" +
                "              \"itemRightImage\": \"icon_restaurant_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_offers\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-offers\",\n" +
                "              \"itemRightImage\": \"icon_offer_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_loyalty_card\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-loyaltycard\",\n" +
                "              \"itemRightImage\": \"icon_loyalty_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"BeatQuiz - Musikfr\u00e5gesport\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=https://beatquiz-se.app.example/auth\",\n" +
                "              \"itemRightImage\": \"icon_account_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_account\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-account\",\n" +
                "              \"itemRightImage\": \"icon_account_menu\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://kampanj.se.restaurant.example/mobile/aboutcompany/index.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_mcdonalds\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://kampanj.se.restaurant.example/mobile/aboutapp/index.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_the_app\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"DEBUG\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"Configuration Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://config_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"Location Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://location_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"VMob Diagnostics\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-vmob-diagnostic\",\n" +
                "              \"itemAttr\": {\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    \"dayparts\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"title\": \"daypart_breakfast\",\n" +
                "          \"image\": \"day_switcher_breakfast\",\n" +
                "          \"icon\": \"day_switcher_breakfast_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_lunch_dinner\",\n" +
                "          \"image\": \"day_switcher_lunchdinner\",\n" +
                "          \"icon\": \"day_switcher_lunchdinner_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_after_midnight\",\n" +
                "          \"image\": \"day_switcher_latenight\",\n" +
                "          \"icon\": \"day_switcher_latenight_icon\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"analytics\": {\n" +
                "    \"Crittercism\": {\n" +
                "      \"appId\": \"CRITTERCISM_APP_ID\",\n" +
                "      \"APIKey\": \"market specific\"\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"disableClassicTagging\": false,\n" +
                "      \"trackingId\": \"GOOGLE_ANALYTICS_TRACKING_ID\",\n" +
                "      \"marketId\": \"SE\",\n" +
                "      \"environmentType\": \"QA\"\n" +
                "    },\n" +
                "    \"Kochava\": {\n" +
                "      \"paramsDictionary\": {\n" +
                "        \"kochavaAppId\"      : \"market specific\",\n" +
                "        \"currency\"          : \"usd\",\n" +
                "        \"limitAdTracking\"   : \"0\",\n" +
                "        \"enableLogging\"     : \"0\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"TagManager\": {\n" +
                "      \"enabled\": true,\n" +
                "      \"containerId\": \"GTM_CONTAINER_ID_1\"\n" +
                "    },\n" +
                "    \"NewRelic\": {\n" +
                "      \"appToken\": \"NEW_RELIC_APP_TOKEN_1\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"modules\": {\n" +
                "    \"StoreLocator\": {\n" +
                "      \"defaultSearchRadius\": 8192,\n" +
                "      \"connector\": \"MWStoreLocator\"\n" +
                "    },\n" +
                "    \"Nutrition\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"connectors\": {\n" +
                "    \"Mock\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"stores\": \"mock/chicago.xml\"\n" +
                "      },\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"categories\": \"mock/all_categories.json\",\n" +
                "        \"recipes\": \"mock/all_recipes.json\",\n" +
                "        \"nutritionCategoryMapping\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition-categories.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"MWStoreLocator\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"mcd_apikey\": \"MCD_API_KEY_2\",\n" +
                "        \"baseUrl\": \"http://awsperf.api.example:9032/v3/\",\n" +
                "        \"endpoint\": \"restaurant/location?filter=search\",\n" +
                "        \"marketId\": \"SE\",\n" +
                "        \"languageName\": \"sv-SE\",\n" +
                "        \"defaultResultSize\": 75,\n" +
                "        \"storeIdType\": \"NatlStrNumber\",\n" +
                "        \"filters\": [\n" +
                "          \"DRIVETHRU\",\n" +
                "          \"GIFTCARDS\",\n" +
                "          \"INDOORPLAYGROUND\",\n" +
                "          \"MOBILEOFFERS\",\n" +
                "          \"OUTDOORPLAYGROUND\",\n" +
                "          \"WIFI\"\n" +
                "        ],\n" +
                "        \"unusedFilters\": [\n" +
                "          \"ACCESSIBILITY\",\n" +
                "          \"ACTIVITYDAYSSUPERMARIO\",\n" +
                "          \"BABYCHANGING\",\n" +
                "          \"BIRTHDAYPARTIES\",\n" +
                "          \"BOOKSACTIVITY\",\n" +
                "          \"BREAKFAST\",\n" +
                "          \"BUSTRUCKPARKING\",\n" +
                "          \"CARSERVICE\",\n" +
                "          \"CHRISTMASACTIVITY\",\n" +
                "          \"CONTACTLESS\",\n" +
                "          \"DESSERTSKIOSKS\",\n" +
                "          \"KIOSKORDERING\",\n" +
                "          \"MCCAFE\",\n" +
                "          \"MCDELIVERYSERVICE\",\n" +
                "          \"MOBILEORDERS\",\n" +
                "          \"NIGHTMENU\",\n" +
                "          \"OUTDOORSEATING\",\n" +
                "          \"PARTYROOM\",\n" +
                "          \"SELFORDERKIOSK\",\n" +
                "          \"TWENTYFOURHOURS\",\n" +
                "          \"WEBOFFERS\",\n" +
                "          \"WEBORDERING\"\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"baseURL\": \"https://www.googleapis.com\",\n" +
                "        \"endPoint\": \"mapsengine/v1/tables\",\n" +
                "        \"tables\": \"GOOGLE_TABLE_ID_1\",\n" +
                "        \"apiMethod\": \"features\",\n" +
                "        \"apiKey\": \"GOOGLE_API_KEY_1\",\n" +
                "        \"client\": \"GOOGLE_MAPS_CLIENT_ID\",\n" +
                "        \"channel\": \"GMA-US-StagChannel\",\n" +
                "        \"_channel\": \"GMA-US-ProdChannel\",\n" +
                "        \"mockFile\": \"mock/chicago_google.json\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"Middleware\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_3\",\n" +
                "      \"baseUrl\": \"https://eu.middleware.example/v3/\",\n" +
                "      \"country\": \"SE\",\n" +
                "      \"marketId\": \"SE\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"sv-SE\",\n" +
                "      \"versionId\": \"0.0.1.I\",\n" +
                "      \"language\": \"sv\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutrientIds\": [3,12,4,5,6,7,8,9,10,11],\n" +
                "        \"nutritionCategoryMapping\": \"https://kampanj.se.restaurant.example/mobile/content/GMAL/SE/json/nutrition_category.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://apps.se.restaurant.example/prodimages/se/\",\n" +
                "        \"nutritionalInfoThumbBaseURL\":\"http://apps.se.restaurant.example/prodimages/se/\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Spanish\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"sv-SE\"\n" +
                "  },\n" +
                "\n" +
                "  \"gmalite\": {\n" +
                "    \"interface\": {\n" +
                "      \"home\": \"gmalite-news\",\n" +
                "      \"smartWeb\": {\n" +
                "        \"whitelist\": [\n" +
                "          \"www.google.com\",\n" +
                "          \"www.bing.com\",\n" +
                "          \"203.0.113.10\",\n" +
                "          \"10.10.8.51\",\n" +
                "          \"kampanj.se.restaurant.example\"\n" +
                "        ]\n" +
                "      },\n" +
                "      \"news\" : {\n" +
                "        \"maximumNewsItemsLoadingLimit\": 100\n" +
                "      },\n" +
                "      \"offers\" : {\n" +
                "        \"maximumOfferItemsLoadingLimit\": 1000,\n" +
                "        \"claimType\" : \"closeLoopRedemption\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"appStoreAddress\":\"https://play.google.com/store/apps/details?id=com.example.burgerapp&hl=sv\"\n" +
                "      },\n" +
                "      \"account\" :{\n" +
                "        \"fields\" :[\n" +
                "          {\n" +
                "            \"type\" : \"firstName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"lastName\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"email\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\" : \"password\",\n" +
                "            \"showInAccount\" : true,\n" +
                "            \"required\" : true,\n" +
                "            \"minLength\" : 8,\n" +
                "            \"containsDigit\" : true,\n" +
                "            \"containsUpperCase\" : true,\n" +
                "            \"containsLowerCase\" : false\n" +
                "          },\n" +
                "//          {\n" +
                "//            \"type\" : \"birthDay\",\n" +
                "//            \"showInAccount\" : true,\n" +
                "//            \"required\" : false,\n" +
                "//            \"minimumDate\": \"1900-01-01\",\n" +
                "//            \"startDate\" : \"2000-01-01\",\n" +
                "//            \"minimumAge\": 16\n" +
                "//          },\n" +
                "//          {\n" +
                "//            \"type\" : \"gender\",\n" +
                "//            \"showInAccount\" : true,\n" +
                "//            \"required\" : false,\n" +
                "//            \"genders\" : [\n" +
                "//              \"male\",\n" +
                "//              \"female\"\n" +
                "//            ]\n" +
                "//          },\n" +
                "          {\n" +
                "            \"type\": \"confirmTCPP\",\n" +
                "            \"required\": true,\n" +
                "            \"link\": \"mcdmobileapp://gmalite-smartweb?weburl=http://www.se.restaurant.example/semobile/personuppgiftspolicy.html\"\n" +
                "          }\n" +
                "\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"modules\":{\n" +
                "      \"news\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"offers\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"loyaltycard\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      },\n" +
                "      \"account\":{\n" +
                "        \"connector\":\"janrain\",\n" +
                "        \"smsValidator\": \"digits\",\n" +
                "        \"emailValidator\": \"none\"\n" +
                "      },\n" +
                "      \"restaurant\":{\n" +
                "        \"connector\":\"vmob\",\n" +
                "        \"centerLatitude\": 59.315354,\n" +
                "        \"centerLongitude\" : 18.035372\n" +
                "      },\n" +
                "      \"address\":{\n" +
                "        \"connector\":\"google\"\n" +
                "      },\n" +
                "      \"forceUpdate\":{\n" +
                "        \"connector\":\"vmob\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"connectors\":{\n" +
                "      \"janrain\":{\n" +
                "        \"engageAppId\" : \"JANRAIN_ENGAGE_APP_ID_1\",\n" +
                "        \"captureDomain\" : \"consumer.eu-dev.capture.example\",\n" +
                "        \"captureClientId\" : \"JANRAIN_CAPTURE_CLIENT_ID_2\",\n" +
                "        \"captureLocale\": \"en-US\",\n" +
                "        \"captureFlowName\": \"GMAL_Sweden\",\n" +
                "        \"captureFlowVersion\": \"HEAD\",\n" +
                "        \"captureAppId\": \"JANRAIN_CAPTURE_APP_ID_1\",\n" +
                "        \"captureSignInFormName\": \"signInForm\",\n" +
                "        \"captureTraditionalRegistrationFormName\": \"registrationForm\",\n" +
                "        \"forgottenPasswordFormName\": \"forgotPasswordForm\",\n" +
                "        \"editProfileFormName\": \"editProfileForm\",\n" +
                "        \"resendEmailVerificationFormName\": \"resendVerificationForm\",\n" +
                "        \"janrainSupportLanguage\":[\"sv-SE\", \"en-US\"],\n" +
                "        \"passwordReminderRedirectUri\" : \"https://kampanj.se.restaurant.example/mobile/forgot_password_stage/\"\n" +
                "      },\n" +
                "      \"digits\":{\n" +
                "        \"consumerKey\": \"DIGITS_CONSUMER_KEY\",\n" +
                "        \"consumerSecret\": \"DIGITS_CONSUMER_SECRET\"\n" +
                "      },\n" +
                "      \"google\":{\n" +
                "        \"mapsDirection\": \"https://maps.googleapis.com/maps/api/directions/json\",\n" +
                "        \"nearbySearch\": \"https://maps.googleapis.com/maps/api/place/nearbysearch/json\",\n" +
                "        \"geoCodeService\": \"http://maps.googleapis.com/maps/api/geocode/json\",\n" +
                "        \"browserKey\": \"GOOGLE_BROWSER_KEY_1\",\n" +
                "        \"geoCodeRegion\": \"se\",\n" +
                "        \"geoCodeLanguage\": \"sv\",\n" +
                "        \"directionLanguage\": \"sv\",\n" +
                "        \"geoCodeClientId\": \"\",\n" +
                "        \"geoCodeSignatureKey\": \"\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"analytics\" :{\n" +
                "      \"adform\":{\n" +
                "        \"trackingId\":5010\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n");
        // Short entry shaped like the French one. It has one appmenu section whose
        // about-the-company and jobs links use Italian paths, and localization with two it and
        // it-CH entries that differ only in vMob and default to it-CH. Map keys are case-sensitive
        // Strings, so get("gmal_switzerland_it_ch") returns null; only the exact it_CH spelling
        // finds this value. The section keeps the shared terms page link for about-the-app.
        this.put("gmal_switzerland_it_CH", "{\n" +
                "  \"interface\": {\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://www.ch.restaurant.example/it/azienda\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_mcdonalds\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://app.ch.restaurant.example/test/legal/terms.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_the_app\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_jobs\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://jobs.ch.restaurant.example/it\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"gmalite_appmenu_jobs\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"it\",\n" +
                "        \"languageName\": [\n" +
                "          \"it-CH\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"it\",\n" +
                "        \"languageName\": [\n" +
                "          \"it-CH\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Spanish\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"it-CH\"\n" +
                "  }\n" +
                "}\n");
        // Keeps the dashboard layout, log, mapDefaults and postal-code settings of the basic
        // Swedish offers entry. It trims nutritionalInfo to four keys, drops the register block,
        // and uses descriptive preset store names instead of numbered ones. connectors adds four
        // blocks beside Mock, Google, MWStoreLocator and Middleware. Two of these carry the same
        // ten nutrientIds starting 17, 2, 23, while Middleware asks for 1 through 12 in order. The
        // store locator and Middleware use different ports and keys, and the Mock block gives no
        // thumbnail base URL.
        this.put("02_config_offers_google_qa_swedish", "{\n" +
                "  \"version\": \"1.0\",\n" +
                "  \"forceUpdate\": {\n" +
                "    \"forceUpdateURL\": \"http://apidev.api.example:9003/v3/application/version?clientApp=GMA&platform=ANDROID&areaOfWorld=north&country=US\",\n" +
                "    \"forceUpdateAPIKey\": \"MCD_API_KEY_6\"\n" +
                "  },\n" +
                "  \"showShortDescription\": true,\n" +
                "  \"showBuildVersion\": true,\n" +
                "  \"longDescription\": \"Swedish US Stage offers only\",\n" +
                "  \"requireActivation\": false,\n" +
                "  \"shortDescription\": \"of_qa\",\n" +
                "  \"mapDefaults\": {\n" +
                "    \"zoom\": 4,\n" +
                "    \"location\": \"39.743174, -101.433005\"\n" +
                "  },\n" +
                "  \"log\": {\n" +
                "    \"logsToConsole\": true,\n" +
                "    \"logLevel\": 1,\n" +
                "    \"error\": true,\n" +
                "    \"warning\": true,\n" +
                "    \"info\": true,\n" +
                "    \"debug\": true,\n" +
                "    \"ecperrors\": true,\n" +
                "    \"analytics\": true,\n" +
                "    \"network\": true\n" +
                "  },\n" +
                "  \"textValidation\": {\n" +
                "    \"postalCodeRegex\": \"^\\\\d{5}$\"\n" +
                "  },\n" +
                "  \"interface\": {\n" +
                "    \"useUsernameAsEmail\": true,\n" +
                "    \"home\": \"mcdmobileapp://dashboard\",\n" +
                "    \"legalCopy\": {\n" +
                "      \"registerTOC\": \"http://www.restaurant.example/usmobile/gma/tcen.html?survey=no\",\n" +
                "      \"privacy\": \"http://www.restaurant.example/usmobile/en/index_pp.html?survey=no\",\n" +
                "      \"faq\": \"http://www.restaurant.example/content/usmobile/gma/faqen.html?survey=no\",\n" +
                "      \"offersTerms\": \"Lorem ipsum offer legal text.\"\n" +
                "    },\n" +
                "    \"legalCopyLocalized\": {\n" +
                "      \"registerTOC\": {\n" +
                "        \"es\": \"http://www.restaurant.example/content/usmobile/gma/tces.html?survey=no\"\n" +
                "      },\n" +
                "      \"faq\": {\n" +
                "        \"es\": \"http://www.restaurant.example/content/usmobile/gma/faqes.html?survey=no\"\n" +
                "      },\n" +
                "      \"privacy\": {\n" +
                "        \"es\": \"http://www.restaurant.example/usmobile/es/index_pp.html?survey=no\"\n" +
                "      },\n" +
                "      \"offersTerms\": {\n" +
                "        \"es\": \"Lorem ipsum offer legal text.\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"aboutMcDonald\": {\n" +
                "      \"careers\": \"http://www.restaurant.example/usmobile/en/careers.html?survey=no\",\n" +
                "      \"contactUs\": \"http://www.restaurant.example/usmobile/en/index_contact/contactusother.html?survey=no\",\n" +
                "      \"charity\": \"http://www.charity.example\"\n" +
                "    },\n" +
                "    \"storelocator\": {\n" +
                "      \"selectedMapIcon\": \"map_pin_red\",\n" +
                "      \"unselectedMapIcon\": \"map_pin_gray\",\n" +
                "      \"metricSystem\": false,\n" +
                "      \"storeMapAsDefaultView\": false\n" +
                "    },\n" +
                "    \"checkin\": {\n" +
                "      \"simulatorQrCode\": \"0000087870000001\",\n" +
                "      \"timeBetweenAttemptsDTScanFail\": 3,\n" +
                "      \"timeoutDTScanFail\": 30\n" +
                "    },\n" +
                "    \"signin\": {\n" +
                "      \"defaultUsername\": \"test.user@mail.example\",\n" +
                "      \"defaultPassword\": \"PASSWORD_PLACEHOLDER\",\n" +
                "      \"defaultOfferPromoRegistration\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/offers-registration-android.json\",\n" +
                "      \"defaultOfferPromoPushNotification\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/push-notifications-android.json\"\n" +
                "    },\n" +
                "    \"nutritionalInfo\": {\n" +
                "      \"topImageJson\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition.json\",\n" +
                "      \"useMetricSystem\": false,\n" +
                "      \"energyUnit\": \"cal\",\n" +
                "      \"refreshCacheDayCount\": 7\n" +
                "    },\n" +
                "    \"offers\": {\n" +
                "      \"titleColor\": \"0.99,0.77,0.18,1.0\",\n" +
                "      \"actionProductTitleColor\": \"1.0,0.098,0.207,1.0\",\n" +
                "      \"productTitleColor\": \"0.0,0.0,0.0,1.0\",\n" +
                "      \"showNotInterestedButton\": false\n" +
                "    },\n" +
                "    \"splashscreen\": {\n" +
                "      \"show\": true,\n" +
                "      \"speed\": 5,\n" +
                "      \"imLovinItText\": \"splash_caption\",\n" +
                "      \"showImLovinIt\": true,\n" +
                "      \"color\": \"0.980,0.098,0.207\"\n" +
                "    },\n" +
                "    \"customer\": {\n" +
                "      \"presetStoreNames\": [\n" +
                "        \"store_preset_first_mcdonalds\",\n" +
                "        \"store_preset_favorite_mcdonalds\",\n" +
                "        \"store_preset_near_home\",\n" +
                "        \"store_preset_near_work\",\n" +
                "        \"store_preset_after_school_treat\",\n" +
                "        \"store_preset_picnic_park\",\n" +
                "        \"store_preset_by_the_beach\",\n" +
                "        \"store_preset_grandparents_town\"\n" +
                "      ]\n" +
                "    },\n" +
                "    \"tabControl\": {\n" +
                "      \"selectedBackgroundColor\": \"1.0,1.0,1.0,0\",\n" +
                "      \"unselectedBackgroundColor\": \"0.89,0.89,0.89,1\",\n" +
                "      \"selectedFontColor\": \"0.99,0.13,0.24,1\",\n" +
                "      \"unselectedFontColor\": \"0.31,0.31,0.31,1\"\n" +
                "    },\n" +
                "    \"dashboard\": {\n" +
                "      \"titleGreetingGuest\": \"Good Morning!\",\n" +
                "      \"promos\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/home-carousel.json\",\n" +
                "      \"items\": [\n" +
                "        {\n" +
                "          \"itemName\": \"home_link_nutrition\",\n" +
                "          \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "          \"itemDescription\": \"home_link_nutrition_description\",\n" +
                "          \"itemImage\": \"ic_mcd_meal_icon_red\",\n" +
                "          \"itemAttr\": {\n" +
                "            \"module\": \"NutritionalInfo\"\n" +
                "          }\n" +
                "        },\n" +
                "        {\n" +
                "          \"itemName\": \"home_link_current_location\",\n" +
                "          \"itemDescription\": \"home_link_current_location_description\",\n" +
                "          \"itemImage\": \"ic_mcd_map_pin_red_dashboard\",\n" +
                "          \"itemLink\": \"mcdmobileapp://store_locator\"\n" +
                "        }\n" +
                "      ],\n" +
                "      \"offerSections\": [\n" +
                "        {\n" +
                "          \"sectionTitle\": null,\n" +
                "          \"sectionType\": \"NEAR\",\n" +
                "          \"enabled\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"offer_section_current\",\n" +
                "          \"sectionType\": \"CURRENT\",\n" +
                "          \"enabled\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"offer_section_favorite\",\n" +
                "          \"sectionType\": \"FAVORITE\",\n" +
                "          \"enabled\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"offer_section_other\",\n" +
                "          \"sectionType\": \"OTHER\",\n" +
                "          \"enabled\": false\n" +
                "        }\n" +
                "      ],\n" +
                "      \"maxVisibleOffers\": 20,\n" +
                "      \"offersTextGuest\": \"offer_section_text_guest\",\n" +
                "      \"offersTextNoOffers\": \"offer_section_text_no_offers\",\n" +
                "      \"offersTextNotSubscribed\": \"offer_section_not_subscribed\"\n" +
                "    },\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_home\",\n" +
                "              \"itemLink\": \"mcdmobileapp://dashboard\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_nutrition_offers\",\n" +
                "              \"itemLink\": \"mcdmobileapp://nutrition_list\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemLeftImage\": \"meal_icon_white\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"module\": \"NutritionalInfo\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_restaurant_locator\",\n" +
                "              \"itemLink\": \"mcdmobileapp://store_locator\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemLeftImage\": \"map_pin_white\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": false,\n" +
                "              \"itemName\": \"appmenu_register\",\n" +
                "              \"itemLink\": \"mcdmobileapp://register\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": true,\n" +
                "              \"itemName\": \"appmenu_account_settings\",\n" +
                "              \"itemLink\": \"mcdmobileapp://account_settings\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": false,\n" +
                "              \"itemName\": \"appmenu_sign_in\",\n" +
                "              \"itemLink\": \"mcdmobileapp://signin\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true,\n" +
                "                \"viewMode\": \"signIn\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemRequiresLoginState\": true,\n" +
                "              \"itemName\": \"appmenu_sign_out\",\n" +
                "              \"itemLink\": \"mcdmobileapp://signout\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true,\n" +
                "                \"viewMode\": \"signOut\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"leftImage\": \"filters_icon\",\n" +
                "          \"rightImage\": \"heart_fav_icon_gray\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://about_mcd\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemAttr\": {}\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://about_app\",\n" +
                "              \"itemRightImage\": \"side_menu_arrow\",\n" +
                "              \"itemAttr\": {}\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"sectionTitle\": \"raw:DEBUG\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"raw:Configuration Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://config_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"raw:Mock Location Selection\",\n" +
                "              \"itemLink\": \"mcdmobileapp://location_select\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"modal\": true\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    \"dayparts\": {\n" +
                "      \"topImagesJson\": \"http://www1.development.restaurant.example/GMA/gma/json/dayparts.json\",\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"title\": \"daypart_breakfast\",\n" +
                "          \"image\": \"day_switcher_breakfast\",\n" +
                "          \"startTime\": \"5:00\",\n" +
                "          \"endTime\": \"10:30\",\n" +
                "          \"icon\": \"day_switcher_breakfast_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_lunch_dinner\",\n" +
                "          \"image\": \"day_switcher_lunchdinner\",\n" +
                "          \"startTime\": \"10:30\",\n" +
                "          \"endTime\": \"23:00\",\n" +
                "          \"icon\": \"day_switcher_lunchdinner_icon\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"daypart_after_midnight\",\n" +
                "          \"image\": \"day_switcher_latenight\",\n" +
                "          \"startTime\": \"23:00\",\n" +
                "          \"endTime\": \"5:00\",\n" +
                "          \"icon\": \"day_switcher_latenight_icon\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"analytics\": {\n" +
                "    \"Google\": {\n" +
                "      \"trackingId\": \"GOOGLE_ANALYTICS_TRACKING_ID\"\n" +
                "    },\n" +
                "    \"Kochava\": {\n" +
                "      \"enabled\": true,\n" +
                "      \"appId\": \"KOCHAVA_APP_ID_2\"\n" +
                "    },\n" +
                "    \"NewRelic\": {\n" +
                "      \"appToken\": \"NEW_RELIC_APP_TOKEN_2\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"modules\": {\n" +
                "    \"StoreLocator\": {\n" +
                "      \"connector\": \"MWStoreLocator\",\n" +
                "      \"defaultSearchRadius\": 16000\n" +
                "    },\n" +
                "    \"Nutrition\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Customer\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    },\n" +
                "    \"Offers\": {\n" +
                "      \"connector\": \"Middleware\",\n" +
                "      \"nearbySearchRadius\": 8047\n" +
                "    },\n" +
                "    \"ArchCard\": {\n" +
                "      \"connector\": \"Middleware\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"connectors\": {\n" +
                "    \"Mock\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"stores\": \"mock/chicago.xml\"\n" +
                "      },\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"categories\": \"mock/all_categories.json\",\n" +
                "        \"recipes\": \"mock/all_recipes.json\",\n" +
                "        \"nutritionCategoryMapping\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition-categories.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://www.restaurant.example/content/dam/brand/item/\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"Google\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"baseURL\": \"https://www.googleapis.com\",\n" +
                "        \"endPoint\": \"mapsengine/v1/tables\",\n" +
                "        \"tables\": \"GOOGLE_TABLE_ID_2\",\n" +
                "        \"apiMethod\": \"features\",\n" +
                "        \"apiKey\": \"GOOGLE_API_KEY_1\",\n" +
                "        \"mockFile\": \"mock/chicago_google.json\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"MWStoreLocator\": {\n" +
                "      \"storeLocator\": {\n" +
                "        \"mcd_apikey\": \"MCD_API_KEY_9\",\n" +
                "        \"baseUrl\": \"http://apidev-us.api.example:9002/v3/\",\n" +
                "        \"endpoint\": \"restaurant/location?filter=search\",\n" +
                "        \"marketId\": \"SE\",\n" +
                "        \"languageName\": \"sv-SE\",\n" +
                "        \"defaultResultSize\": 75,\n" +
                "        \"storeIdType\": \"NatlStrNumber\",\n" +
                "        \"filters\": [\n" +
                "          \"ACCESSIBILITY\",\n" +
                "          \"ACTIVITYDAYSSUPERMARIO\",\n" +
                "          \"BABYCHANGING\",\n" +
                "          \"BIRTHDAYPARTIES\",\n" +
                "          \"BOOKSACTIVITY\",\n" +
                "          \"BREAKFAST\",\n" +
                "          \"BUSTRUCKPARKING\",\n" +
                "          \"CARSERVICE\",\n" +
                "          \"CHRISTMASACTIVITY\",\n" +
                "          \"CONTACTLESS\",\n" +
                "          \"CYT\",\n" +
                "          \"DATTIMELEGO\",\n" +
                "          \"DESSERTSKIOSKS\",\n" +
                "          \"DISPLAYORDER\",\n" +
                "          \"DRAGONSPART\",\n" +
                "          \"DRIVETHRU\",\n" +
                "          \"ELECTRICVEHICLECHARGINGFAST\",\n" +
                "          \"ELECTRICVEHICLECHARGINGSTANDARD\",\n" +
                "          \"FAMILYSEGMENTATION\",\n" +
                "          \"FREEPHONECHARGING\",\n" +
                "          \"GIFTCARDS\",\n" +
                "          \"INDOORDINING\",\n" +
                "          \"INDOORPLAYGROUND\",\n" +
                "          \"INTERACTIVETABLETS\",\n" +
                "          \"JUNIORCLUB\",\n" +
                "          \"KIOSKORDERING\",\n" +
                "          \"MACTONIGHTPARTY\",\n" +
                "          \"MACWEDDINGPARTY\",\n" +
                "          \"MCCAFE\",\n" +
                "          \"MCDELIVERYSERVICE\",\n" +
                "          \"MCFUNCLUB\",\n" +
                "          \"MCFUNCLUBGATHERING\",\n" +
                "          \"MOBILEOFFERS\",\n" +
                "          \"MOBILEORDERS\",\n" +
                "          \"MOTHERSCLUB\",\n" +
                "          \"NIGHTMENU\",\n" +
                "          \"OUTDOORPLAYGROUND\",\n" +
                "          \"OUTDOORSEATING\",\n" +
                "          \"PARKINGAREA\",\n" +
                "          \"PARTYROOM\",\n" +
                "          \"PROMOSMOOTHIES\",\n" +
                "          \"RONALSMCDONAMDVISIT\",\n" +
                "          \"SELFORDERKIOSK\",\n" +
                "          \"SHAUNTHESHEEPVISIT\",\n" +
                "          \"SMURFS\",\n" +
                "          \"SUPERSAVER\",\n" +
                "          \"TWENTYFOURHOURS\",\n" +
                "          \"WEBOFFERS\",\n" +
                "          \"WEBORDERING\",\n" +
                "          \"WIFI\"\n" +
                "        ],\n" +
                "        \"unusedFilters\": [\n" +
                "        ]\n" +
                "      }\n" +
                "    },\n" +
                "    \"DEPJSON\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_10\",\n" +
                "      \"storeLocator\": {\n" +
                "        \"storeLocatorBaseURL\": \"http://www1.restaurant.example/GoogleWrapperWeb/services/GoogleWrapper?wsdl\",\n" +
                "        \"endPoint\": \"findNearBy\",\n" +
                "        \"soapEnvelopeType\": \"findNearBy\",\n" +
                "        \"country\": \"US\"\n" +
                "      },\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutritionInfoBaseURL\": \"http://apiuat.api.example:9002/nutrition/v1/r1/\",\n" +
                "        \"nutrientIds\": [\n" +
                "          17,\n" +
                "          2,\n" +
                "          23,\n" +
                "          11,\n" +
                "          22,\n" +
                "          9,\n" +
                "          10,\n" +
                "          21,\n" +
                "          4,\n" +
                "          29\n" +
                "        ],\n" +
                "        \"language\": \"en\",\n" +
                "        \"country\": \"us\",\n" +
                "        \"nutritionCategoryMapping\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition-categories.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://www.restaurant.example/content/dam/brand/item/\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"ECP\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_10\",\n" +
                "      \"baseUrl\": \"http://apiuat.api.example:9002/gmo/v1/r1\",\n" +
                "      \"marketId\": \"US\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"en-US\",\n" +
                "      \"versionId\": \"0.0.1.I\"\n" +
                "    },\n" +
                "    \"MWDEPJSON\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_11\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutritionInfoBaseURL\": \"http://apiuat.api.example/v1\",\n" +
                "        \"nutrientIds\": [\n" +
                "          17,\n" +
                "          2,\n" +
                "          23,\n" +
                "          11,\n" +
                "          22,\n" +
                "          9,\n" +
                "          10,\n" +
                "          21,\n" +
                "          4,\n" +
                "          29\n" +
                "        ],\n" +
                "        \"language\": \"en\",\n" +
                "        \"country\": \"us\",\n" +
                "        \"nutritionCategoryMapping\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition-categories.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://www.restaurant.example/content/dam/brand/item/\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"MWECP\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_11\",\n" +
                "      \"baseUrl\": \"http://apiuat.api.example:9002/v1\",\n" +
                "      \"marketId\": \"US\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"en-US\",\n" +
                "      \"versionId\": \"0.0.1.I\"\n" +
                "    },\n" +
                "    \"Middleware\": {\n" +
                "      \"mcd_apikey\": \"MCD_API_KEY_12\",\n" +
                "      \"baseUrl\": \"http://apidev-us.api.example:9032/v3\",\n" +
                "      \"country\": \"SE\",\n" +
                "      \"marketId\": \"SE\",\n" +
                "      \"application\": \"MOT\",\n" +
                "      \"languageName\": \"sv-SE\",\n" +
                "      \"versionId\": \"0.0.1.I\",\n" +
                "      \"language\": \"sv\",\n" +
                "      \"nutritionInfo\": {\n" +
                "        \"nutrientIds\": [1,2,3,4,5,6,7,8,9,10,11,12],\n" +
                "        \"nutritionCategoryMapping\": \"http://www.restaurant.example/GMA/gma/us-prod/4.5/json/nutrition-categories.json\",\n" +
                "        \"nutritionImageBaseUrl\": \"http://www.restaurant.example/content/dam/brand/item/\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"sv\",\n" +
                "        \"languageName\": [\n" +
                "          \"sv-SE\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Spanish\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"sv-SE\"\n" +
                "  }\n" +
                "}\n");
        // Put last, so it ends iteration. Like the fr and it entries, it holds one appmenu section
        // and a localization block. Its links are the same German-language about, terms and jobs
        // links as the first Swiss entry. Both localization entries give language gsw with
        // languageName gsw-CH, differ only in vMob, and default to gsw-CH.
        this.put("gmal_switzerland_gsw_CH", "{\n" +
                "  \"interface\": {\n" +
                "    \"appmenu\": {\n" +
                "      \"sections\": [\n" +
                "        {\n" +
                "          \"sectionTitle\": \"appmenu_mcdonalds\",\n" +
                "          \"items\": [\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_mcdonalds\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://www.ch.restaurant.example/de/unternehmen\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_mcdonalds\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"appmenu_about_the_app\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://app.ch.restaurant.example/test/legal/terms.html\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"appmenu_about_the_app\"\n" +
                "              }\n" +
                "            },\n" +
                "            {\n" +
                "              \"itemName\": \"gmalite_appmenu_jobs\",\n" +
                "              \"itemLink\": \"mcdmobileapp://gmalite-smartweb?weburl=http://jobs.ch.restaurant.example/de\",\n" +
                "              \"itemRightImage\": \"icon_right_arrow_menu\",\n" +
                "              \"itemAttr\": {\n" +
                "                \"title\" : \"gmalite_appmenu_jobs\"\n" +
                "              }\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  },\n" +
                "  \"localization\": {\n" +
                "    \"availableLanguageNames\": [\n" +
                "      {\n" +
                "        \"language\": \"gsw\",\n" +
                "        \"languageName\": [\n" +
                "          \"gsw-CH\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_English\"\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"language\": \"gsw\",\n" +
                "        \"languageName\": [\n" +
                "          \"gsw-CH\"\n" +
                "        ],\n" +
                "        \"vMob\": [\n" +
                "          \"PreferredLanguage_Spanish\"\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"defaultLanguageName\": \"gsw-CH\"\n" +
                "  }\n" +
                "}\n");
    }
}
